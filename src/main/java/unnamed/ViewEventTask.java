/*
 * Runnable that defers one N0.a call, using a stored timestamp, a visibility flag and event data.
 * Kind 0 passes target as a View, and any other kind passes it as an Activity. Kind is fixed at
 * construction, so the callback must match it or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.N0;

public final class ViewEventTask implements Runnable {

    public final int kind;
    public final N0 owner;
    public final KeyEvent.Callback target;
    /**
     * Captured at construction, so N0.a receives this value however late run executes.
     */
    public final long time;
    public final boolean flag;
    public final com.inmobi.media.oj config;

    public ViewEventTask(N0 owner, KeyEvent.Callback callback, long currentTimeStamp, boolean mIsAdVisibleInViewport, com.inmobi.media.oj impressionEventData, int i) {
        this.kind = i;
        this.owner = owner;
        this.target = callback;
        this.time = currentTimeStamp;
        this.flag = mIsAdVisibleInViewport;
        this.config = impressionEventData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;

        // The two branches differ only in the cast, and that cast decides which N0.a overload,
        // View or Activity, the call binds to.
        switch (i) {
            case 0:
                View view = (View) callback;
                boolean visible = this.flag;
                com.inmobi.media.oj eventData = this.config;
                N0.a(this.owner, view, this.time, visible, eventData);
                return;
            default:
                Activity activity = (Activity) callback;
                boolean activityVisible = this.flag;
                com.inmobi.media.oj activityEventData = this.config;
                N0.a(this.owner, activity, this.time, activityVisible, activityEventData);
                return;
        }
    }
}
