/*
 * Returns a new random version-4 UUID as its 36-character string, so each call gives a different
 * identifier.
 */
package unnamed

import java.util.UUID

object UserIdHelper {
    @JvmStatic
    fun generateUserId(): String = UUID.randomUUID().toString()
}
