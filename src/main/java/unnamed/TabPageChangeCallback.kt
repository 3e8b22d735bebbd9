package unnamed

import androidx.viewpager2.widget.ViewPager2

// The AI friends pager registers it; the tabs already follow the pages through the mediator.
class TabPageChangeCallback : ViewPager2.OnPageChangeCallback()
