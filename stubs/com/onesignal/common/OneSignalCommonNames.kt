// Stand-in for the OneSignal SDK (not served): the names the app's merged classes use; does nothing.
package com.onesignal.common

class AndroidUtils {
    companion object {
        // The shared instance.
        @JvmField
        val a_4 = AndroidUtils()
    }
}
