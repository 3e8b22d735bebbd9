// Stand-in for the Mintegral (mbridge) ad SDK (not served): the names the app's merged classes use; does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview

class MoreOfferContainerView {
    companion object {
        @JvmStatic
        fun b(view: MoreOfferContainerView?) {}
    }
}
