package unnamed

import com.google.android.material.tabs.TabLayout

/**
 * Tab selection on a tabbed screen; kind 0 is the AI friends screen, whose pager already follows
 * the tabs.
 */
class TabSelectedListener(private val target: Any?, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> Unit
            else -> error("TabSelectedListener kind $kind")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
