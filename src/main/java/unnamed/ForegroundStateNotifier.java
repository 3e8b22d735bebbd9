/*
 * Forwards foreground transitions to registered apps. Under the app manager's lock it copies all
 * instances, and for each app whose notifyBackgroundChanges flag is set it walks the listeners.
 * Only when background is false does it call onForeground on each listener app's foreground task,
 * so a switch to background just logs a debug line per notifying app.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundStateNotifier implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference foregroundRef = new AtomicReference();

    @Override
    public final void a(boolean background) {
        synchronized (FirebaseAppManager.LOCK) {
            // The values are copied into a list, and the loop walks that fixed snapshot by index.
            ArrayList arrayList = new ArrayList(FirebaseAppManager.INSTANCES.values());
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                FirebaseAppManager app = (FirebaseAppManager) obj;
                if (app.notifyBackgroundChanges.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (BackgroundStateCallback listener : (CopyOnWriteArrayList<BackgroundStateCallback>) app.backgroundListeners) {
                        FirebaseAppManager listenerApp = listener.app;
                        if (!background) {
                            ((ForegroundTask) listenerApp.foregroundTask.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
