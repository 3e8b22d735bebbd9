// Stand-in for the InMobi ad SDK (not served): the names the app's merged classes use; does nothing.
package com.inmobi.ads

class InMobiBanner {
    companion object {
        @JvmStatic
        fun a(banner: InMobiBanner?, action: Function0<*>?) {}
    }
}
