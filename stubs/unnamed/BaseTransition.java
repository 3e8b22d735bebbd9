// Stand-in for a third R8-merged copy of AndroidX's Transition: its listeners, told once when the first run starts
// and once when the last one ends, and the animators a subclass runs.
package unnamed;

import java.util.ArrayList;

public abstract class BaseTransition {
    public final ArrayList<TransitionListenerBase> listeners = new ArrayList<>();
    // Runs started and not yet ended.
    public int runningCount;

    public BaseTransition addListener(TransitionListenerBase listener) {
        listeners.add(listener);
        return this;
    }

    public BaseTransition removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
        return this;
    }

    public abstract void runAnimators();

    public void start() {
        if (runningCount++ == 0) {
            for (TransitionListenerBase listener : new ArrayList<>(listeners)) {
                listener.onTransitionStart(this);
            }
        }
    }

    public void end() {
        if (--runningCount == 0) {
            for (TransitionListenerBase listener : new ArrayList<>(listeners)) {
                listener.onTransitionEnd(this);
            }
        }
    }
}
