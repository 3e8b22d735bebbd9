// Stand-in for the Vungle (Liftoff) ad SDK (not served): the names the app's merged classes use; does nothing.
package com.vungle.ads.internal.persistence

import java.io.File

object FilePreferences {
    @JvmStatic
    fun a(file: File?, values: HashMap<*, *>?) {}
}
