// Stand-in for AndroidX NotificationManagerCompat's SideChannelManager that R8 merged under this name: its handler takes message 0 with a NotificationTask. No side-channel service is bound here, so the task is posted through the platform NotificationManager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class NotificationSideChannel implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public NotificationSideChannel(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        NotificationTask task = (NotificationTask) message.obj;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // task.packageName goes unused here, while AndroidX sends package, id, tag and
        // notification to bound listener services.
        manager.notify(null, task.id, task.notification);
        return true;
    }
}
