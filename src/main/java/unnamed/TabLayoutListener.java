/*
 * TabEventListener bound to one TabLayout, with a mutable selected flag that starts false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutListener implements TabEventListener {
    public final TabLayout tabLayout;
    public boolean selected;

    public TabLayoutListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

}
