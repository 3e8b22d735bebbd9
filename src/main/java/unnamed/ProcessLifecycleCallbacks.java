/*
 * Lifecycle callbacks that update shared counters and flags on a g44 owner as activities pause and
 * stop. Stopping decrements owner.a; at zero, with c set, it sends ON_STOP through f and sets d.
 * Pausing decrements owner.b; at zero, it posts owner.g on handler e after 700 ms.
 * ResumeStartCallbacks, handed to yg.n before each activity is created, increments a and sends
 * ON_START.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends s81 {
    final g44 owner;

    public ProcessLifecycleCallbacks(g44 processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only below API 29 is the fragment found by tag and given owner.h; if no fragment has
        // that tag, the field assignment throws NullPointerException.
        if (Build.VERSION.SDK_INT < 29) {
            Fragment frag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((ae4) frag).a = this.owner.h;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        g44 processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.b - 1;
        processLifecycleOwner.b = i;
        if (i == 0) {
            Handler handler = processLifecycleOwner.e;
            // Only the drop from one paused count to zero schedules the delayed task; further
            // decrements never reach zero again.
            handler.postDelayed(processLifecycleOwner.g, 700L);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        yg.n(activity, new ResumeStartCallbacks(owner));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        g44 processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.a - 1;
        processLifecycleOwner.a = i;
        // ON_STOP is sent only when the last started activity stops and c is set; setting d lets
        // the next start send ON_START.
        if (i == 0 && processLifecycleOwner.c) {
            processLifecycleOwner.f.e(sr2.ON_STOP);
            processLifecycleOwner.d = true;
        }
    }
}
