/*
 * Starts a pending scene transition on the first pre-draw of its scene root, or abandons it if the
 * root detaches first. onPreDraw detaches both listeners, goes on only if the root is still listed
 * in TransitionRegistry.pendingRoots, registers the transition as running on that root, captures
 * values, pauses earlier transitions there, pairs start and end values view by view, cancels
 * conflicting animators in the same window, then creates and runs animators. transition and
 * sceneRoot must be set before this is registered as a listener.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public SceneTransition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        SceneTransition transition = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        // Both listeners are removed before anything else, so this runs once per registration even
        // when it returns early.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, the start was dropped elsewhere; returning true lets
        // the frame draw unchanged.
        if (!TransitionRegistry.pendingRoots.remove(viewGroup)) {
            return true;
        }
        Dispatcher runningTransitions = TransitionRegistry.runningTransitions();
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(viewGroup);
        ArrayList previousRunningTransitions = null;
        // A root with no list gets a new one stored in the map; a non-empty list is snapshotted so
        // the transitions that were running before this one can be paused below.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(viewGroup, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new TransitionEndListener(this, runningTransitions));
        transition.captureValues(viewGroup, false);
        // Pausing comes after captureValues, so values are captured while the earlier transitions
        // are still active.
        if (previousRunningTransitions != null) {
            int size = previousRunningTransitions.size();
            for (int i = 0; i < size; i++) {
                ((SceneTransition) previousRunningTransitions.get(i)).pause(viewGroup);
            }
        }
        // Fresh lists on each start: index k of startValuesList and endValuesList always forms one
        // pair, and either side of a pair may be null.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        TransitionValuesMaps startValues = transition.startValues;
        TransitionValuesMaps endValues = transition.endValues;
        // Working maps built from the view-keyed values; entries are removed from them as they
        // pair, so whatever remains after all passes is unmatched.
        ArrayMapBase unmatchedStart = new Dispatcher((Dispatcher) startValues.viewValues);
        ArrayMapBase unmatchedEnd = new Dispatcher((Dispatcher) endValues.viewValues);
        // Match start and end values by view (1), name (2), id (3) or item id (4).
        for (int i = 0; i < transition.matchOrder.length; i++) {
            // Each pass only sees views still left in the working maps, so a view paired by an
            // earlier entry of matchOrder cannot pair again; values other than 1 to 4 are skipped.
            switch (transition.matchOrder[i]) {
                case 1:
                    // Runs backwards because removeAt shifts later entries; a view pairs with
                    // itself when it appears on both sides and both sides are valid targets.
                    for (int i2 = unmatchedStart.count - 1; i2 >= 0; i2--) {
                        View view = (View) unmatchedStart.keyAt(i2);
                        if (view != null && transition.isValidTarget(view)) {
                            ViewValues removedEnd = (ViewValues) unmatchedEnd.remove(view);
                            if (removedEnd != null && transition.isValidTarget(removedEnd.view)) {
                                ViewValues removedStart = (ViewValues) unmatchedStart.removeAt(i2);
                                transition.startValuesList.add(removedStart);
                                transition.endValuesList.add(removedEnd);
                            }
                        }
                    }
                    break;
                case 2:
                    // Pairs possibly different views that share a name key: if name "hero" maps to
                    // view A at start and view B at end, A's start values pair with B's end
                    // values, provided both are still unmatched.
                    Dispatcher dispatcher = (Dispatcher) startValues.nameValues;
                    Dispatcher dispatcher2 = (Dispatcher) endValues.nameValues;
                    int i3 = dispatcher.count;
                    for (int i4 = 0; i4 < i3; i4++) {
                        View view2 = (View) dispatcher.valueAt(i4);
                        if (view2 != null && transition.isValidTarget(view2)) {
                            View view3 = (View) dispatcher2.get(dispatcher.keyAt(i4));
                            if (view3 != null && transition.isValidTarget(view3)) {
                                ViewValues startMatch = (ViewValues) unmatchedStart.get(view2);
                                ViewValues endMatch = (ViewValues) unmatchedEnd.get(view3);
                                if (startMatch != null && endMatch != null) {
                                    transition.startValuesList.add(startMatch);
                                    transition.endValuesList.add(endMatch);
                                    unmatchedStart.remove(view2);
                                    unmatchedEnd.remove(view3);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    // Same rule as the name pass, keyed by view id.
                    SparseArray sparseArray = (SparseArray) startValues.idValues;
                    SparseArray sparseArray2 = (SparseArray) endValues.idValues;
                    int size = sparseArray.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        View view4 = (View) sparseArray.valueAt(i5);
                        if (view4 != null && transition.isValidTarget(view4)) {
                            View view5 = (View) sparseArray2.get(sparseArray.keyAt(i5));
                            if (view5 != null && transition.isValidTarget(view5)) {
                                ViewValues startMatch = (ViewValues) unmatchedStart.get(view4);
                                ViewValues endMatch = (ViewValues) unmatchedEnd.get(view5);
                                if (startMatch != null && endMatch != null) {
                                    transition.startValuesList.add(startMatch);
                                    transition.endValuesList.add(endMatch);
                                    unmatchedStart.remove(view4);
                                    unmatchedEnd.remove(view5);
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    // Same rule again, keyed by long item id.
                    LongSparseArray longSparseArray = (LongSparseArray) startValues.itemIdValues;
                    LongSparseArray longSparseArray2 = (LongSparseArray) endValues.itemIdValues;
                    int count = longSparseArray.size();
                    for (int i6 = 0; i6 < count; i6++) {
                        View view6 = (View) longSparseArray.valueAt(i6);
                        if (view6 != null && transition.isValidTarget(view6)) {
                            View view7 = (View) longSparseArray2.get(longSparseArray.keyAt(i6));
                            if (view7 != null && transition.isValidTarget(view7)) {
                                ViewValues startMatch = (ViewValues) unmatchedStart.get(view6);
                                ViewValues endMatch = (ViewValues) unmatchedEnd.get(view7);
                                if (startMatch != null && endMatch != null) {
                                    transition.startValuesList.add(startMatch);
                                    transition.endValuesList.add(endMatch);
                                    unmatchedStart.remove(view6);
                                    unmatchedEnd.remove(view7);
                                }
                            }
                        }
                    }
                    break;
            }
        }
        // Views that only have start values get a null end entry, keeping the two lists
        // index-aligned.
        for (int i7 = 0; i7 < unmatchedStart.count; i7++) {
            ViewValues leftover = (ViewValues) unmatchedStart.valueAt(i7);
            if (transition.isValidTarget(leftover.view)) {
                transition.startValuesList.add(leftover);
                transition.endValuesList.add(null);
            }
        }
        // Views that only have end values get a null start entry, the mirror of the previous loop.
        for (int i8 = 0; i8 < unmatchedEnd.count; i8++) {
            ViewValues leftover = (ViewValues) unmatchedEnd.valueAt(i8);
            if (transition.isValidTarget(leftover.view)) {
                transition.endValuesList.add(leftover);
                transition.startValuesList.add(null);
            }
        }
        // Scans every running animator from the end, because removing one while looping shrinks
        // the map; only animators whose window matches the scene root's are checked.
        ArrayMapBase runningAnimators = SceneTransition.getRunningAnimators();
        int i9 = runningAnimators.count;
        WindowId windowId = viewGroup.getWindowId();
        for (int i10 = i9 - 1; i10 >= 0; i10--) {
            Animator animator = (Animator) runningAnimators.keyAt(i10);
            if (animator != null) {
                AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                if (animationInfo != null) {
                    SceneTransition runningTransition = animationInfo.transition;
                    View view8 = animationInfo.view;
                    if (view8 != null && windowId.equals(animationInfo.windowId)) {
                        ViewValues oldValues = animationInfo.values;
                        ViewValues startMatch = transition.getTransitionValues(view8, true);
                        ViewValues endMatch = transition.getMatchedTransitionValues(view8, true);
                        // When neither lookup finds the view, its end values are read directly
                        // from the transition's captured endValues.
                        if (startMatch == null && endMatch == null) {
                            endMatch = (ViewValues) ((Dispatcher) transition.endValues.viewValues).get(view8);
                        }
                        // An older animator is dropped only when this transition has values for
                        // its view and the older transition reports a change from its values to
                        // the new end values: animators not yet started are taken out of the map,
                        // running or started ones are cancelled.
                        if ((startMatch != null || endMatch != null) && runningTransition.isTransitionRequired(oldValues, endMatch)) {
                            runningTransition.getRootTransition().getClass();
                            if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.remove(animator);
                            } else {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from the paired lists only after conflicting ones are cleared, then
        // started.
        transition.createAnimators(viewGroup, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    /**
     * Attaching needs no action; only detaching cancels a pending start.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Undoes the registration so onPreDraw can no longer start the transition: both listeners
        // and the pending entry go, transitions still running on this root are paused, and the new
        // transition's values are cleared.
        View view2 = this.sceneRoot;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        view2.removeOnAttachStateChangeListener(this);
        TransitionRegistry.pendingRoots.remove(view2);
        ArrayList arrayList = (ArrayList) TransitionRegistry.runningTransitions().get(view2);
        if (arrayList != null && arrayList.size() > 0) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((SceneTransition) arrayList.get(i)).pause(view2);
            }
        }
        this.transition.clearValues(true);
    }
}
