/*
 * Static helpers that each forward one call to the matching method on AccessibilityNodeInfo,
 * Notification, Notification.Builder or ActivityOptions, returning the platform result unchanged.
 * The class is abstract and holds no state, so callers use only its static methods.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    public static int getCheckedState(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean hasPromotableCharacteristics(Notification notification) {
        return notification.hasPromotableCharacteristics();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static void setAllowPassThroughOnTouchOutside(ActivityOptions options, boolean allow) {
        options.setAllowPassThroughOnTouchOutside(allow);
    }

    /**
     * A null is always passed, so this helper can only clear the short critical text and never set
     * a value.
     */
    public static void setShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }
}
