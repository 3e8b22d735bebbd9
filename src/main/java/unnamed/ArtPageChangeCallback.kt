/*
 * Forwards each selected page position to ArtResultFragment.setCurrentPage; the pager calls it on
 * every swipe or programmatic page change.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

// The art result pager: a swipe moves the counter and the results strip to the shown page.
class ArtPageChangeCallback(private val fragment: ArtResultFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.setCurrentPage(position)
    }
}
