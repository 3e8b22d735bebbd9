// Stand-in for another R8-merged copy of AndroidX's Transition; only the listener list its listeners leave.
package unnamed;

import java.util.ArrayList;

public abstract class AnimatedTransition {
    public final ArrayList<BaseTransitionListener> listeners = new ArrayList<>();

    public AnimatedTransition addListener(BaseTransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public AnimatedTransition removeListener(BaseTransitionListener listener) {
        listeners.remove(listener);
        return this;
    }
}
