/*
 * Builds request header maps from a DependencyPair; a base pair holding non-String values throws
 * ClassCastException.
 */
package unnamed

/**
 * DependencyPair's two header roles. A base pair holds the Authorization and X-APP-ID values; an
 * auth pair holds (token pair for SuspendTask2 kind 11, base pair) and gives the UT-Token headers,
 * null while no token can be had.
 */
fun DependencyPair.baseHeaders(): Map<String, String> =
    mapOf("Authorization" to first as String, "X-APP-ID" to second as String)

/**
 * The cast is unchecked, so a map with other types fails only where its entries are read.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DependencyPair.authHeaders(): Map<String, String>? =
    AiArtPromptCoroutine(this, 28).invoke(null) as Map<String, String>?
