/*
 * Static pass-throughs that return the emphasis hint and the style hint of a Notification.Action.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHints {
    public static int getEmphasisHint(Notification.Action action) {
        return action.getEmphasisHint();
    }

    public static int getStyleHint(Notification.Action action) {
        return action.getStyleHint();
    }
}
