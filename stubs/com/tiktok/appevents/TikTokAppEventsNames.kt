// Stand-in for the TikTok business SDK (not served): the names the app's merged classes use; does nothing.
package com.tiktok.appevents

class DeeplinkCallbackWrapper

object TTAppEventLogger {
    @JvmStatic
    fun g(callback: DeeplinkCallbackWrapper?) {}
}
