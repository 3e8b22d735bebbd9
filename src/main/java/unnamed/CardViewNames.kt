/*
 * Declares the card shadow pieces: a delegate that gives the card's view and background and takes
 * shadow padding; an abstract rounded drawable with mutable radius, elevation and padding flags;
 * and helpers that size shadow padding.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

// androidx.cardview's package-private shadow parts under the R8 names ViewFinder uses.

// CardViewDelegate.
interface CardDelegate {
    val background: Drawable
    val cardView: View

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}

// RoundRectDrawable.
abstract class RoundedBackground : Drawable() {
    var radius = 0f
    var elevation = 0f
    var useCompatPadding = false
    var preventCornerOverlap = false

    abstract fun updateBounds(bounds: Rect?)
}

// RoundRectDrawableWithShadow's padding for a shadow of the given size.
object ShadowPadding {
    /**
     * cos 45° is about 0.7071, so 1 - COS_45 adds about 0.2929 of the corner radius.
     */
    private val COS_45 = Math.cos(Math.toRadians(45.0))

    @JvmStatic
    fun horizontal(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize + (1 - COS_45) * cornerRadius).toFloat() else shadowSize

    /**
     * The vertical padding is 1.5 times the shadow. With shadow 4 and radius 10, corners on,
     * horizontal is 4 + 2.93 = 6.93 and vertical is 6 + 2.93 = 8.93.
     */
    @JvmStatic
    fun vertical(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else shadowSize * 1.5f
}
