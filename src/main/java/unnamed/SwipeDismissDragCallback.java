/*
 * Drag callback that lets a view be swiped sideways to dismiss it, following rules held by a
 * SwipeDismissBehavior. Capture records the pointer and the start left. A drag is clamped
 * horizontally by the allowed direction and held at the same top, while alpha fades with distance.
 * On release the view settles back or leaves the screen and is dismissed. Drag state changes pause
 * or restore a transient bar's timeout.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends JsonUtils {
    /**
     * Left edge at capture; clamping, fading and release are all measured from it.
     */
    public int initialLeft;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer is captured, so any pointer may start a drag.
     */
    public int activePointer;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        super(14);
        this.swipeBehavior = swipeDismissBehavior;
        this.activePointer = -1;
    }

    @Override // unnamed.JsonUtils
    public final boolean canCapture(int i, View view) {
        int pointer = this.activePointer;
        // A pointer may capture only when none is active or it is the one already active, and the
        // behaviour must accept the view.
        return (pointer == -1 || pointer == i) && this.swipeBehavior.v(view);
    }

    @Override // unnamed.JsonUtils
    public final int clampHorizontal(int i, View view) {
        int min;
        int max;
        // Layout direction 1 is right-to-left, which mirrors directions 0 and 1.
        boolean isRtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int direction = swipeDismissBehavior.e;
        // Direction 0 lets the view move only rightward in left-to-right and only leftward in
        // right-to-left; direction 1 is the reverse; any other value allows both ways.
        if (direction == 0) {
            if (isRtl) {
                min = this.initialLeft - view.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = this.initialLeft + view.getWidth();
            }
        } else if (direction == 1) {
            if (isRtl) {
                min = this.initialLeft;
                max = view.getWidth() + this.initialLeft;
            } else {
                min = this.initialLeft - view.getWidth();
                max = this.initialLeft;
            }
        } else {
            min = this.initialLeft - view.getWidth();
            max = this.initialLeft + view.getWidth();
        }
        // With initialLeft 0, width 300, direction 0 and left-to-right, a requested 400 becomes
        // 300 and -50 becomes 0.
        return Math.min(Math.max(min, i), max);
    }

    @Override // unnamed.JsonUtils
    public final int clampVertical(int i, View view) {
        // Returning the current top blocks any vertical movement.
        return view.getTop();
    }

    @Override // unnamed.JsonUtils
    public final int getHorizontalRange(View view) {
        // The full width is the horizontal drag range.
        return view.getWidth();
    }

    @Override // unnamed.JsonUtils
    public final void onCaptured(int i, View view) {
        // Pointer and start left are stored so every later callback in this drag measures from
        // here.
        this.activePointer = i;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // d is true only while the parent request is made and is reset right after.
            swipeDismissBehavior.d = true;
            // Stops ancestors from intercepting the touch stream during the drag.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override // unnamed.JsonUtils
    public final void onDragStateChanged(int i) {
        MultiRoleHandler2 listener = this.swipeBehavior.b;
        if (listener != null) {
            ManagerCallback callback = ((TransientBar) listener.owner).managerCallback;
            // State 0 restores the bar's timeout, states 1 and 2 pause it, and other states do
            // nothing; without a listener no timeout changes.
            if (i != 0) {
                if (i == 1 || i == 2) {
                    ChannelHolder.getInstance().pauseTimeout(callback);
                    return;
                }
                return;
            }
            ChannelHolder.getInstance().restoreTimeout(callback);
        }
    }

    @Override // unnamed.JsonUtils
    public final void onPositionChanged(View view, int i, int i2) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // Fade bounds are the fractions f and g of the width.
        float fadeStart = width * swipeDismissBehavior.f;
        float fadeEnd = view.getWidth() * swipeDismissBehavior.g;
        float distance = Math.abs(i - this.initialLeft);
        // With width 200, f 0.1 and g 0.6 the bounds are 20 and 120, and a distance of 70 gives
        // alpha 1 - 50/100 = 0.5.
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            // The clamp keeps alpha between 0 and 1.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart))), 1.0f));
        }
    }

    @Override // unnamed.JsonUtils
    public final void onReleased(View view, float f, float f2) {
        boolean dismiss = false;
        int targetLeft;
        boolean shouldDismiss;
        // Release ends the capture, so any pointer may start the next drag.
        this.activePointer = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        if (f != 0.0f) {
            // a fling dismisses only in an allowed swipe direction
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.e;
            // Direction 2 dismisses on a fling either way; a value outside 0 to 2 never dismisses
            // on a fling.
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                // For direction 0 the fling must head to the allowed side: positive velocity in
                // left-to-right, negative in right-to-left.
                shouldDismiss = isRtl ? f < 0.0f : f > 0.0f;
            } else if (direction == 1) {
                shouldDismiss = isRtl ? f > 0.0f : f < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            // without a fling the view must be dragged at least half its width
            int offset = view.getLeft() - this.initialLeft;
            // With width 300 the threshold is round(150) = 150, so a drag of 150 pixels or more
            // either way dismisses.
            int round = Math.round(view.getWidth() * 0.5f);
            shouldDismiss = Math.abs(offset) >= round;
        }
        if (shouldDismiss) {
            // A negative fling sends the view off to the left; otherwise it leaves on the side it
            // was dragged toward, so initialLeft 0, width 300 and left 40 give target 300.
            if (f < 0.0f) {
                targetLeft = this.initialLeft - width;
            } else if (view.getLeft() >= this.initialLeft) {
                targetLeft = this.initialLeft + width;
            } else {
                targetLeft = this.initialLeft - width;
            }
            dismiss = true;
        } else {
            targetLeft = this.initialLeft;
        }
        // When n returns true, SettleRunnable is posted for the next animation frame with the
        // dismiss flag; when it returns false and the view is dismissing, the listener is told at
        // once.
        if (swipeDismissBehavior.a.n(targetLeft, view.getTop())) {
            view.postOnAnimation(new SettleRunnable(swipeDismissBehavior, view, dismiss));
            return;
        }
        if (dismiss) {
            MultiRoleHandler2 listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
