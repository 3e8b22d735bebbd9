// Stand-in for Meta's Audience Network ad SDK (not served): the start-up result and its listener that the app's
// merged classes pass on.
package com.facebook.ads

class AudienceNetworkAds {
    // Whether the SDK started, and the reason when it did not.
    class InitResult(private val success: Boolean, private val message: String?) {
        fun isSuccess(): Boolean = success

        fun getMessage(): String? = message
    }

    interface InitListener {
        fun onInitialized(result: InitResult)
    }
}
