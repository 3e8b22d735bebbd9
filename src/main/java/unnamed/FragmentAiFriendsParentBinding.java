/*
 * Groups the views of the AI friends parent screen, a tab bar with its pager and a native ad area,
 * into one object. The constructor only stores what it is given and never checks for null, so
 * whoever builds it must have found every view first. All fields are final, so the binding never
 * changes after construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentAiFriendsParentBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adLayout;
    public final FrameLayout admobNativeContainer;
    public final TextView loadingAd;
    public final View nativeBorder;
    public final ConstraintLayout nativeContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 tabViewPager;

    public FragmentAiFriendsParentBinding(ConstraintLayout root, ConstraintLayout adLayout, FrameLayout admobNativeContainer, TextView loadingAd, View nativeBorder, ConstraintLayout nativeContainer, TabLayout tabLayout, ViewPager2 tabViewPager) {
        this.root = root;
        this.adLayout = adLayout;
        this.admobNativeContainer = admobNativeContainer;
        this.loadingAd = loadingAd;
        this.nativeBorder = nativeBorder;
        this.nativeContainer = nativeContainer;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
    }
}
