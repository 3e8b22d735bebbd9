/*
 * Runnable that sets the dialog's ViewPager offscreen page limit to 2 for kind 5, keeping two
 * pages created on each side of the current one; any other kind throws IllegalStateException.
 */
package unnamed

// Kind 5: like the friends tabs, all three task pages stay alive off screen.
class ViewPostRunnable(private val binding: DialogBinding, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> binding.viewPager.offscreenPageLimit = 2
            else -> error("kind $kind")
        }
    }
}
