/*
 * Posts notifications either directly through NotificationManager or through a side channel.
 * notify checks the notification's extras for the useSideChannel flag. When it is set, notify
 * queues a NotificationTask on one process-wide NotificationSideChannel handler, created lazily,
 * and cancels any directly posted notification with the same id. The static sideChannel is shared
 * by all instances and guarded by pendingLock.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;

public final class NotificationSender {
    public static HashSet enqueuedPackages;
    public static final Object pendingLock;
    public static NotificationSideChannel sideChannel;
    public static final Object sideChannelLock;
    public static String channelTag;
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        sideChannelLock = new Object();
        enqueuedPackages = new HashSet();
        pendingLock = new Object();
    }

    public NotificationSender(Context context) {
        this.context = context;
        // "notification" is the NotificationManager service name.
        this.notificationManager = (NotificationManager)context.getSystemService("notification");
    }

    public final void notify(Notification notification, int id) {
        BaseBundle extras = NotificationCompat.getExtras(notification);
        // A notification without extras, or without the flag set, is posted directly with a null
        // tag.
        if(extras == null || !extras.getBoolean("android.support.useSideChannel")) {
            this.notificationManager.notify(null, id, notification);
            return;
        }
        NotificationTask task = new NotificationTask(this.context.getPackageName(), id, notification);
        // The lock makes sure that concurrent callers create only one side channel.
        synchronized(NotificationSender.pendingLock) {
            NotificationSideChannel channel = NotificationSender.sideChannel;
            if(channel == null) {
                channel = new NotificationSideChannel(this.context.getApplicationContext());
                NotificationSender.sideChannel = channel;
            }
            // Message code 0 carries the task to the channel's handler.
            channel.handler.obtainMessage(0, task).sendToTarget();
        }
        // Removes any copy with this id that was posted directly, so the notification is shown
        // only through the side channel.
        this.notificationManager.cancel(null, id);
    }
}
