/*
 * Reacts to the death of a remote binder in a way chosen by a type code fixed at construction, on
 * one of three kinds of target. For type 0 and for any type above 1, it defers to a
 * still-referenced death listener if there is one. Otherwise it fails every queued call with a
 * RemoteException that names the service, empties the queue and resets the service while holding
 * the target's lock. For type 1, it logs, empties the pending request list and posts a
 * ConnectionRunnable built with code 1 to the target.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    // Selects how the target below is handled when its binder dies.
    public final int type;
    /**
     * binderDied casts this to ServiceConnectionManager for type 0, SuspendTask for type 1 and
     * AppUpdateInfo for any other type, so a mismatched pair fails there with a
     * ClassCastException.
     */
    public final Object target;

    public BinderDeathHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void binderDied() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ServiceConnectionManager manager = (ServiceConnectionManager) obj;
                manager.logger.log("reportBinderDeath");
                // While a death listener is still referenced, the call below takes over and the
                // queued calls are neither failed nor cleared here.
                if (manager.deathListenerRef.get() != null) {
                    Preconditions2.handleBinderDeath();
                    return;
                }
                manager.logger.log("%s : Binder has died.", manager.serviceName);
                ArrayList calls = manager.pendingCalls;
                int size = calls.size();
                // Each queued call is failed before the list is cleared, so none is left waiting
                // on the dead binder; with an empty list only the clear and the reset run.
                for (int index = 0; index < size; index++) {
                    TaskRunnable2 taskRunnable2 = (TaskRunnable2) calls.get(index);
                    String str = String.valueOf(manager.serviceName);
                    taskRunnable2.fail(new RemoteException(str.concat(" : Binder has died.")));
                }
                manager.pendingCalls.clear();
                // resetService runs while holding the manager's lock, so it cannot interleave with
                // other code that synchronizes on the same lock.
                synchronized (manager.lock) {
                    manager.resetService();
                }
                return;
            case 1:
                SuspendTask suspendTask = (SuspendTask) obj;
                // Priority 4 is Log.INFO, so the message is built and written only when info
                // logging is enabled for this tag.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Binder has died: ".concat((String) suspendTask.serviceName));
                }
                ArrayList arrayList = (ArrayList) suspendTask.pendingRequests;
                // The list itself is the monitor, so code that also locks on it never sees a
                // half-cleared list.
                synchronized (arrayList) {
                    arrayList.clear();
                }
                suspendTask.post(new ConnectionRunnable(suspendTask, 1));
                return;
            default:
                final AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                appUpdateInfo.logger.log("reportBinderDeath");
                if (appUpdateInfo.deathListenerRef.get() != null) {
                    Preconditions2.handleBinderDeath();
                    return;
                }
                appUpdateInfo.logger.log("%s : Binder has died.", appUpdateInfo.serviceName);
                ArrayList tasks = appUpdateInfo.pendingCalls;
                int taskCount = tasks.size();
                for (int index = 0; index < taskCount; index++) {
                    CompletionTask completionTask = (CompletionTask) tasks.get(index);
                    String concat = String.valueOf(appUpdateInfo.serviceName).concat(" : Binder has died.");
                    TaskCompletionSource taskCompletionSource2 = completionTask.completionSource;
                    // Entries without a completion source are skipped; trySetException leaves a
                    // task that has already completed unchanged.
                    if (taskCompletionSource2 != null) {
                        taskCompletionSource2.trySetException(new RemoteException(concat));
                    }
                }
                appUpdateInfo.pendingCalls.clear();
                synchronized (appUpdateInfo.lock) {
                    appUpdateInfo.resetService();
                }
                return;
        }
    }
}
