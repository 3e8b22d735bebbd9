/*
 * Runs one of two jobs against a FirebaseMessaging instance, chosen by mode. Mode 0 calls i(0L)
 * only when f.g() and j(f()) both hold and l is false. Any other mode, on API 29 and up, sends the
 * proxy_retention value from h() to the messaging service when the stored preference is missing or
 * differs. It then calls g() when h() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.zzv;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final int mode;

    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = messaging;
        switch (mode) {
            case 0:
                if (firebaseMessaging.f.g() && firebaseMessaging.j(firebaseMessaging.f())) {
                    // The l check and the i(0L) call share the instance's lock, so they form one
                    // step against other code locking the same object.
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.l) {
                            firebaseMessaging.i(0L);
                        }
                    }
                    return;
                }
                return;
            default:
                Context context = firebaseMessaging.b;
                Futures.setUp(context);
                ExtrasReader extrasReader = firebaseMessaging.c;
                boolean retain = firebaseMessaging.h();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = PreferencesHelper.getPreferences(context);
                    // Sends only when the stored flag is absent or different; e.g. stored false
                    // with retain true sends, while stored true with retain true skips.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != retain) {
                        Rpc rpc = (Rpc) extrasReader.third;
                        Task task;
                        // Service versions below 241100000 get a failed task with
                        // SERVICE_NOT_AVAILABLE instead of a request.
                        if (rpc.c.b() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", retain);
                            zzv messenger = zzv.a(rpc.b);
                            int i;
                            // The request id is read and incremented under the messenger's lock,
                            // so concurrent senders get distinct ids.
                            synchronized (messenger) {
                                i = messenger.d;
                                messenger.d = i + 1;
                            }
                            task = messenger.b(new MessageRequest(i, 4, bundle, 0));
                        } else {
                            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        // ProxyRetentionListener runs on SimpleExecutor and only on success; a
                        // failed task triggers nothing here.
                        task.addOnSuccessListener(new SimpleExecutor(2), new ProxyRetentionListener(context, retain));
                    }
                }
                if (firebaseMessaging.h()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
        }
    }
}
