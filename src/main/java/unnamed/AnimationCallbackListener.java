/*
 * One listener class serves two roles, chosen by animationType. Type 1 acts on animation end: it
 * resets the holder and then notifies the holder's optional listener with its target. Type 0 acts
 * on repeat by stepping holder.index through the config's values. Every other type just defers to
 * the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final int animationType;

    public final AnimatedIndicatorHolder holder;

    public AnimationCallbackListener(AnimatedIndicatorHolder animatedIndicatorHolder, int i) {
        this.animationType = i;
        this.holder = animatedIndicatorHolder;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.animationType) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatedIndicatorHolder holder = this.holder;
                // The reset happens before notification, so the listener sees the holder already
                // reset. A null listener skips notification.
                holder.reset();
                ActionListener actionListener = holder.listener;
                if (actionListener != null) {
                    actionListener.onAction((ActionTarget) holder.target);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.animationType) {
            case 0:
                super.onAnimationRepeat(animator);
                AnimatedIndicatorHolder holder = this.holder;
                // advance by four entries, wrapping around the value array
                holder.index = (holder.index + 4) % holder.config.values.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
