/*
 * Listens to transitions in one of two modes fixed by the constructor. Mode 0 wraps a transition;
 * when the observed transition ends, it runs the wrapped transition's animators and detaches. Mode
 * 1 drives a TransitionGroup: it starts the group once and ends it when its pending-listener count
 * reaches zero. The no-argument constructor leaves transition null, so a TransitionGroup must be
 * assigned before any callback.
 */
package unnamed;

public final class TransitionStateListener extends TransitionListenerBase {

    public final int mode;
    public BaseTransition transition;
    public TransitionStateListener(BaseTransition transition){
        super();
        mode = 0;
        this.transition = transition;
    }

    @Override
    public void onTransitionStart(BaseTransition source) {
        switch (this.mode) {
            case 1: {
                TransitionGroup group = (TransitionGroup)this.transition;
                // started keeps the group from being started again when several member transitions
                // start.
                if (!group.started) {
                    group.start();
                    group.started = true;
                }
            }
            default:
        }
    }

    @Override
    public final void onTransitionEnd(BaseTransition source) {
        switch (this.mode) {
            case 0: {
                this.transition.runAnimators();
                // Removing itself means this listener acts once per observed transition.
                source.removeListener(this);
                break;
            }
            default: {
                TransitionGroup group = (TransitionGroup)this.transition;
                // Only the end that brings pendingListeners to zero clears started and ends the
                // group, so the count must equal the number of listeners attached.
                --group.pendingListeners;
                if (group.pendingListeners == 0) {
                    group.started = false;
                    group.end();
                }

                source.removeListener(this);
            }
        }

    }

    public TransitionStateListener() {
        super();
        mode = 1;
    }
}
