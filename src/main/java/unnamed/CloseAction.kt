/*
 * Shared function value that closes whichever overlay it receives.
 */
package unnamed

val CLOSE: (Overlay) -> Unit = { it.close() }
