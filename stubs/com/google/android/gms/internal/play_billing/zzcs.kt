// Stand-in for the Play Billing library's read-only iterator base (not served): no element can be removed.
package com.google.android.gms.internal.play_billing

abstract class zzcs : MutableIterator<Any?> {
    override fun remove() {
        throw UnsupportedOperationException()
    }
}
