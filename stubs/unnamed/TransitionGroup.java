// Stand-in for AndroidX's TransitionSet as an R8-merged copy: a transition over children, started once and ended
// when its last child's listener reports.
package unnamed;

public abstract class TransitionGroup extends BaseTransition {
    public boolean started;
    // Children still running.
    public int pendingListeners;
}
