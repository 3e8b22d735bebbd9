// Stand-in for the Mintegral (mbridge) ad SDK (not served): the names the app's merged classes use; does nothing.
package com.mbridge.msdk.out.strategy.component

class NativeComponentStrategy {
    companion object {
        @JvmStatic
        fun a(strategy: NativeComponentStrategy?, error: Exception?) {}

        @JvmStatic
        fun b(strategy: NativeComponentStrategy?) {}
    }
}
