// Stand-in for the obbetor FCM helper library (not served): the names the app's merged classes use; does nothing.
package com.obbetor.fcm

object FunFCM {
    @JvmStatic
    fun c(callback: Function1<*, *>?, error: Exception?) {}
}
