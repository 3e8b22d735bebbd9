// Stand-in for the OneSignal SDK (not served): the names the app's merged classes use; does nothing.
package com.onesignal.common

class AndroidUtils {
    companion object {
        // The shared instance.
        @JvmField
        val a_4 = AndroidUtils()

        // The app's manifest meta-data, or null where the package can't be read.
        @JvmStatic
        fun c(context: android.content.Context): android.os.Bundle? = try {
            context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            null
        }
    }
}
