/*
 * Starts Firebase Sessions tracking on construction. It null-checks all four dependencies, then
 * registers the lifecycle observer for activity callbacks on the application context. It also
 * launches a coroutine, in a scope built from the given context, that works with that observer. If
 * the application context is not an Application, neither step runs and only an error is logged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import kotlin.coroutines.CoroutineContext;

public final class FirebaseSessionsInitializer {
    public final FirebaseAppManager firebaseApp;
    public final SessionsSettings sessionSettings;

    public FirebaseSessionsInitializer(FirebaseAppManager firebaseApp, SessionsSettings sessionSettings, CoroutineContext coroutineContext, SessionLifecycleObserver lifecycleObserver) {
        // getClass calls act as null checks, throwing NullPointerException before any field is
        // set.
        firebaseApp.getClass();
        sessionSettings.getClass();
        coroutineContext.getClass();
        lifecycleObserver.getClass();
        this.firebaseApp = firebaseApp;
        this.sessionSettings = sessionSettings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.7.");
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleObserver);
            // Launched only after the callbacks are registered; the coroutine block receives this
            // initializer and the observer.
            CoroutineScopes.launch(CoroutineChecks.createScope(coroutineContext), null, null, new AiArtPromptCoroutine(this, lifecycleObserver, null, 24), 3);
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
    }
}
