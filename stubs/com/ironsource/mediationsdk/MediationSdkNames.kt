// Stand-in for the IronSource ad SDK (not served): the adapter names the app's merged classes use; does nothing.
package com.ironsource.mediationsdk

/**
 * This stub is built with no argument, unlike IronSource's AbstractAdapter, whose constructor
 * takes the provider name.
 */
open class AbstractAdapter

object c {
    @JvmStatic fun c(adapter: AbstractAdapter?, key: String?, items: List<*>?) {}
    @JvmStatic fun f(adapter: AbstractAdapter?, key: String?, items: List<*>?) {}
}
