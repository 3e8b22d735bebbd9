/*
 * Holds a keyframe list and a kind tag, both fixed at construction; the list is kept as passed.
 */
package unnamed;

import java.util.List;

/**
 * Lottie's animatable float value under its R8 name (kind 0).
 */
public final class AnimatableKeyframeSet {
    public final List keyframes;
    public final int kind;

    public AnimatableKeyframeSet(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
