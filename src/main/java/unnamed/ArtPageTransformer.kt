/*
 * Scales and fades pages by their distance from the centre, clamped at one page away.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Kind 11: the art result pager; pages leaving the centre shrink and fade. */
class ArtPageTransformer(private val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when (kind) {
            11 -> {
                // At position 0.5, scale is 0.925 and alpha is 0.75; from one page away on, they
                // are 0.85 and 0.5.
                val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
                page.scaleX = scale
                page.scaleY = scale
                page.alpha = 1f - 0.5f * abs(position).coerceAtMost(1f)
            }
            else -> error("ArtPageTransformer kind $kind")
        }
    }
}
