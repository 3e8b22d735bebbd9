/*
 * Gives a view a press effect. of is the only way to build one, and it installs a
 * PressFeedbackTouchListener that holds the animator; animate scales both axes of a view together.
 */
package unnamed

import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/** Press feedback: the view shrinks to pressedScale while pressed (PressFeedbackTouchListener). */
class PressScaleAnimator private constructor(private val view: View) {
    /**
     * This is mutable, unlike the other fields. At 0.97, a view 200 pixels wide is drawn 194
     * pixels wide.
     */
    @JvmField var pressedScale = 0.97f
    @JvmField val releasedScale = 1f
    @JvmField val pressInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    @JvmField val releaseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    fun animate(target: View, scale: Float, unused: Float, duration: Long, interpolator: TimeInterpolator) {
        target.animate().scaleX(scale).scaleY(scale).setDuration(duration).setInterpolator(interpolator).start()
    }

    /**
     * Returns this so the click listener can be chained onto of(view).
     */
    fun setOnClickListener(listener: View.OnClickListener): PressScaleAnimator {
        view.setOnClickListener(listener)
        return this
    }

    companion object {
        @JvmStatic
        fun of(view: View): PressScaleAnimator {
            val animator = PressScaleAnimator(view)
            // This replaces any touch listener the view already had.
            view.setOnTouchListener(PressFeedbackTouchListener(animator))
            return animator
        }
    }
}
