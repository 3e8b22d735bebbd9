// Stand-in for the Mintegral (mbridge) ad SDK (not served): the names the app's merged classes use; does nothing.
package com.mbridge.msdk.config.component.style

class StyleCpt {
    companion object {
        @JvmStatic
        fun g(component: StyleCpt?) {}
    }
}
