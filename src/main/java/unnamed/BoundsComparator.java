/*
 * Sorts wrapped accessibility nodes by screen bounds: top edge first, then left, then bottom, then
 * right, with each tie passing to the next edge. When rtl is set the left and right comparisons
 * are reversed, so nodes further right come first within a row. The two Rect fields are refilled
 * on every compare rather than allocated each time.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;

public final class BoundsComparator implements Comparator {
	public final Rect firstBounds = new Rect();
	public final Rect secondBounds = new Rect();
	public final boolean rtl;
	public final ValueCodec owner;

	public BoundsComparator(boolean rtl, ValueCodec owner) {
		this.rtl = rtl;
		this.owner = owner;
	}

	@Override
	public final int compare(Object a, Object b) {
		// Throws NullPointerException when owner is null.
		this.owner.getClass();
		AccessibilityNodeInfo aInfo = ((NodeInfoWrapper) a).info;
		Rect firstBounds = this.firstBounds;
		aInfo.getBoundsInScreen(firstBounds);
		AccessibilityNodeInfo bInfo = ((NodeInfoWrapper) b).info;
		Rect secondBounds = this.secondBounds;
		bInfo.getBoundsInScreen(secondBounds);
		int firstTop = firstBounds.top;
		int secondTop = secondBounds.top;
		if (firstTop < secondTop) {
			return -1;
		}
		if (firstTop > secondTop) {
			return 1;
		}
		int firstLeft = firstBounds.left;
		int secondLeft = secondBounds.left;
		boolean rtl = this.rtl;
		if (firstLeft < secondLeft) {
			// E.g. equal tops with lefts 10 and 20 give -1 normally but 1 with rtl.
			return rtl ? 1 : -1;
		}
		if (firstLeft > secondLeft) {
			return rtl ? -1 : 1;
		}
		int firstBottom = firstBounds.bottom;
		int secondBottom = secondBounds.bottom;
		if (firstBottom < secondBottom) {
			return -1;
		}
		if (firstBottom > secondBottom) {
			return 1;
		}
		int firstRight = firstBounds.right;
		int secondRight = secondBounds.right;
		if (firstRight < secondRight) {
			return rtl ? 1 : -1;
		}
		if (firstRight > secondRight) {
			return rtl ? -1 : 1;
		}
		return 0;
	}
}
