// Stand-in for RecyclerView's LinearSmoothScroller under the name R8 gave it; the served class does the scrolling.
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class BaseSmoothScroller extends LinearSmoothScroller {
    public BaseSmoothScroller(Context context) {
        super(context);
    }
}
