// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.impl.mediation

import com.applovin.mediation.MaxAd

class MediationServiceImpl {
    class b {
        companion object {
            @JvmStatic
            fun a(listener: b?, ad: MaxAd?) {}
        }
    }
}
