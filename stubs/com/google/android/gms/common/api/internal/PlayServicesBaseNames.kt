// Stand-in for Play services base internals (not served; the served basement holds other classes of this package):
// the client that is told when its connection can be retried, and the callback that tells it.
package com.google.android.gms.common.api.internal

open class zaaz {
    open fun i() {}
}

abstract class zabr {
    abstract fun a()
}
