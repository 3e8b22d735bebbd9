/*
 * When an animation ends, sets the host view's horizontal translation back to zero, then calls
 * updatePosition with the saved position, a zero offset and the saved reverse flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final TranslationAnimator host;
    public final boolean reverse;
    public final int position;

    public TranslationResetListener(TranslationAnimator controller, boolean z, int i) {
        super();
        this.host = controller;
        this.reverse = z;
        this.position = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TranslationAnimator controller = this.host;
        // The reset runs before updatePosition, so that call already sees a view with no
        // translation.
        controller.view.setTranslationX(0.0f);
        boolean reverse = this.reverse;
        controller.updatePosition(this.position, 0.0f, reverse);
    }
}
