// Stand-in for AndroidX's TransitionListenerAdapter as a third R8-merged copy: every callback does nothing unless a
// subclass overrides it.
package unnamed;

public abstract class TransitionListenerBase {
    public void onTransitionStart(BaseTransition transition) {
    }

    public void onTransitionEnd(BaseTransition transition) {
    }
}
