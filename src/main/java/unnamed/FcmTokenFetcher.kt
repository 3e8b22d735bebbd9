/*
 * Fetches a push token from Firebase Messaging through a separately named Firebase app built from
 * the OneSignal config's FCM parameters. The constructor fixes the project id, app id and API key,
 * and each one that is missing falls back to a built-in default. fetchToken builds the app lazily
 * on its first call, using the string passed in, and caches it in fcmApp. It then waits for the
 * messaging token task and returns its result as a String.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ExecutionException
import kotlin.text.Charsets

class FcmTokenFetcher(
    of: OneSignalConfig,
    val appSupplier: AppSupplier,
    px: PushTokenProvider,
    s: PushDeviceService
) : PushTokenFetcherBase(s, of, px) {
    val projectId: String
    val appId: String
    val apiKey: String
    init {
        val fcmParams = (of.model as OneSignalConfigModel).fcmParams
        val projectId = fcmParams.projectId
        this.projectId = projectId ?: "onesignal-shared-public"

        val appId = fcmParams.appId
        this.appId = appId ?: "YOUR_FCM_APP_ID"

        val defaultApiKey = String(Base64.decode("QUr2LUB3AF2DTC87OJ93YMRoEXNYXBQUYDOMRUGBtEb0E6JzjZnM", 0), Charsets.UTF_8)
        val apiKey = fcmParams.apiKey
        this.apiKey = apiKey ?: defaultApiKey
    }
    /**
     * Once this is set, later calls reuse it, so the string passed to the first call is the only
     * one the app is built with.
     */
    var fcmApp: AppManager? = null
    override fun fetchToken(s: String): String {
        val app = this.fcmApp
        val objB = if (app == null) {
            val applicationId = this.appId
            Preconditions.f(applicationId, "ApplicationId must be set.")
            val apiKey = this.apiKey
            Preconditions.f(apiKey, "ApiKey must be set.")
            val gk = FcmAppOptions(
                applicationId,
                apiKey,
                null,
                null,
                s,
                null,
                null,
                this.projectId
            )
            val context: Context = (this.appSupplier as com.onesignal.core.internal.application.impl.a).e
            AppManager.initializeApp(gk, context, "ONESIGNAL_SDK_FCM_APP_NAME").also {
                this.fcmApp = it
            }
        } else {
            app
        }
        val task = (objB!!.getComponent(FirebaseMessaging::class.java) as FirebaseMessaging).e()
        // Tasks.await blocks this thread until the task finishes. On failure, the task's own
        // exception is rethrown in place of the ExecutionException wrapper when the task holds
        // one.
        return try {
            Tasks.await(task) as String
        } catch (e: ExecutionException) {
            val cause = task.getException()
            throw (cause ?: e)
        }
    }

    companion object
}
