/*
 * Keeps a view's transition alpha and layer type consistent around an animation. On start, a view
 * with overlapping rendering and no layer gets a hardware layer, and layerChanged records that. On
 * end the layer is removed and, unless the animation ran in reverse, alpha goes back to 1. Cancel
 * also resets alpha. Pause stores the current alpha in a view tag, and resume clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.aski.chatgpt.ai.chatbot.R;

public final class TransitionPauseListener extends AnimatorListenerAdapter implements TransitionListener {
    public boolean layerChanged = false;
    public final View view;

    public TransitionPauseListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlphaUtils.IMPL.setTransitionAlpha(view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        boolean wasLayerChanged = layerChanged;
        View view = this.view;
        if (wasLayerChanged) {
            // 0 is View.LAYER_TYPE_NONE, undoing the hardware layer (type 2) set in
            // onAnimationStart.
            view.setLayerType(0, null);
        }
        if (!isReverse) {
            ViewAlphaUtils.IMPL.setTransitionAlpha(view, 1.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Delegates with isReverse false, so a plain end always resets alpha to 1.
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Only a view with no layer gets one, so a layer set elsewhere is not replaced or later
        // removed.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {}

    @Override
    public final void onTransitionEnd(Transition transition) {}

    @Override
    public final void onTransitionEndListener(Transition transition) {}

    @Override
    public final void onTransitionPause() {
        View view = this.view;
        // Visibility 0 is View.VISIBLE; a view that is not visible stores 0 rather than its actual
        // alpha.
        view.setTag(
                R.id.transition_pause_alpha,
                Float.valueOf(view.getVisibility() == 0 ? ViewAlphaUtils.IMPL.getTransitionAlpha(view) : 0.0f));
    }

    @Override
    public final void onTransitionResume() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(Transition transition) {}
}
