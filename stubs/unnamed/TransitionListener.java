// Stand-in for the app's R8-merged copy of AndroidX's Transition.TransitionListener: the transition's lifecycle calls,
// under the names its listeners implement.
package unnamed;

public interface TransitionListener {
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);

    // A second end call the merged copy makes.
    void onTransitionEndListener(Transition transition);

    void onTransitionCancel(Transition transition);

    /**
     * AndroidX's pause and resume callbacks also receive the transition.
     */
    void onTransitionPause();

    void onTransitionResume();
}
