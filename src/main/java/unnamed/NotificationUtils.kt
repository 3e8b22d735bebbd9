/*
 * Returns true unless the object from AndroidUtils.c holds "DISABLE" under the
 * NotificationOpened.DEFAULT key; a null result or a missing key also gives true.
 */
package unnamed

import android.content.Context
import com.onesignal.common.AndroidUtils

object NotificationUtils {
    @JvmStatic
    fun isDefaultNotificationOpenEnabled(context: Context): Boolean {
        val metaData = AndroidUtils.c(context)
        val defaultMode = "DISABLE"
        val mode = metaData?.getString("com.onesignal.NotificationOpened.DEFAULT")
        return defaultMode != mode
    }
}
