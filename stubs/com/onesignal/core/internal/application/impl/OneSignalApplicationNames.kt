// Stand-in for the OneSignal SDK (not served): the names the app's merged classes use; does nothing.
package com.onesignal.core.internal.application.impl

import android.content.Context

// The application service; e is its context.
class a {
    @JvmField
    var e: Context? = null
}
