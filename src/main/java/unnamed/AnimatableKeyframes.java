/*
 * One type covers several value kinds, told apart by kind; the raw keyframe list is kept as
 * passed.
 */
package unnamed;

import java.util.List;

/**
 * Lottie's animatable values as R8 merged them: kind 0 colour, 1 gradient, 2 integer, 3 point.
 */
public final class AnimatableKeyframes {
    public final List keyframes;
    public final int kind;

    public AnimatableKeyframes(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
