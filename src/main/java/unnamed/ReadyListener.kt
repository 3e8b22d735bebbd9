/*
 * A fun interface, so a Kotlin lambda can stand for it.
 */
package unnamed

// What PremiumCollector kind 9 hands MainThreadTask; nothing in the app builds that kind.
fun interface ReadyListener {
    fun onReady()
}
