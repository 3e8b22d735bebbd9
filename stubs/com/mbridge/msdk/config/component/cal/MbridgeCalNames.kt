// Stand-in for the Mintegral (mbridge) ad SDK (not served): the names the app's merged classes use; does nothing.
package com.mbridge.msdk.config.component.cal

class CalCpt {
    companion object {
        @JvmStatic
        fun f(component: CalCpt?, values: HashMap<*, *>?) {}
    }
}
