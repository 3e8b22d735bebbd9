/*
 * Routes Animator callbacks to one handler chosen by an int kind fixed at construction, with
 * target and extra cast to whatever that kind expects. Kinds 0 and 1 finish a hide-on-scroll
 * behavior's animation. Kind 2 keeps a TransitionHolder's list of running animators in step with
 * start and end. Kind 3 forwards start, end and cancel to an AnimationHandler, and every other
 * kind applies an end state to a view when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {

    public final int kind;
    /**
     * Cast per kind inside each callback, so a target or extra of the wrong type fails with
     * ClassCastException only when that callback fires.
     */
    public final Object target;
    public final Object extra;

    public AnimationCallbackAdapter(int kind, Object target, Object param) {
        super();
        this.kind = kind;
        this.target = target;
        this.extra = param;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only kind 3 handles cancel; Animator.cancel also calls onAnimationEnd afterwards, so the
        // other kinds clean up there.
        switch (kind) {
            case 3:
                ((AnimationHandler)target).onCancel();
                break;

            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                HideBottomViewOnScrollBehavior bottomsheetbehavior = (HideBottomViewOnScrollBehavior)target;
                bottomsheetbehavior.k = null;
                // The view is made INVISIBLE only when j is 1 and the view is still VISIBLE; k has
                // already been cleared either way.
                if (bottomsheetbehavior.j == 1 && ((View)extra).getVisibility() == View.VISIBLE) {
                    ((View)extra).setVisibility(View.INVISIBLE);
                }

                break;
            }

            case 1: {
                HideViewOnScrollBehavior hideviewonscrollbehavior = (HideViewOnScrollBehavior)target;
                hideviewonscrollbehavior.k = null;
                if (hideviewonscrollbehavior.j == 1 && ((View)extra).getVisibility() == View.VISIBLE) {
                    ((View)extra).setVisibility(View.INVISIBLE);
                }

                break;
            }

            case 2:
                ((ActiveAnimators)extra).remove(animation);
                ((TransitionHolder)target).runningAnimators.remove(animation);
                break;

            case 3:
                ((AnimationHandler)target).onEnd();
                break;

            default: {
                EndState state = ((EndState)target);
                // For any kind outside 0 to 3, progress is forced to 1.0 before the end state is
                // applied to the view.
                state.progress.setProgress(1.0F);
                ViewAnimationUtils.applyEndState(((View)extra), state);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 2:
                ((TransitionHolder) target).runningAnimators.add(animation);

                break;

            case 3:
                ((AnimationHandler)target).onStart();
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
