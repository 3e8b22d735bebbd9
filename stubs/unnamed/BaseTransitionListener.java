// Stand-in for AndroidX's TransitionListenerAdapter that R8 merged under this name: every callback does nothing
// unless a subclass overrides it.
package unnamed;

public abstract class BaseTransitionListener {
    public void onStart(AnimatedTransition transition) {
    }

    public void onEnd(AnimatedTransition transition) {
    }

    public void onCancel(AnimatedTransition transition) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
