// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.impl.mediation

import com.applovin.mediation.MaxAd

class MediationServiceImpl {
    companion object {
        @JvmStatic
        fun b(service: MediationServiceImpl?, handler: h?, name: String?, parameters: MaxAdapterParametersImpl?, extras: com.applovin.impl.c3?, activity: android.app.Activity?, ad: com.applovin.impl.mediation.ads.a.a_2?) {}

        @JvmStatic
        fun h(service: MediationServiceImpl?, error: com.applovin.impl.g3?, handler: h?, activity: android.app.Activity?, ad: com.applovin.impl.mediation.ads.a.a_2?, parameters: Map<*, *>?, extras: Map<*, *>?) {}
    }

    class b {
        companion object {
            @JvmStatic
            fun a(listener: b?, ad: MaxAd?) {}
        }
    }
}

class h

class MaxAdapterParametersImpl
