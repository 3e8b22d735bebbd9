// Stand-in for AndroidX NotificationManagerCompat's NotifyTask that R8 merged under this name: one notification to post for a package.
package unnamed;

import android.app.Notification;

/**
 * AndroidX's NotifyTask also carries a tag.
 */
public class NotificationTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
