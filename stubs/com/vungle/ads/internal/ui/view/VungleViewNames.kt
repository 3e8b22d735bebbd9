// Stand-in for the Vungle (Liftoff) ad SDK (not served): the video view name the app's merged classes use; does
// nothing.
package com.vungle.ads.internal.ui.view

class d {
    companion object {
        @JvmStatic fun a(view: d?, player: android.media.MediaPlayer?, width: Int, height: Int) {}
    }
}
