/*
 * Maps a nullable Boolean onto three consent states, with null becoming UNKNOWN.
 */
package unnamed

enum class ConsentRequirement {

    UNKNOWN, // null

    NOT_REQUIRED, // false

    REQUIRED; // true


    companion object {
        fun fromBoolean(b: Boolean?): ConsentRequirement = when (b) {
            null -> UNKNOWN
            false -> NOT_REQUIRED
            true -> REQUIRED
        }
    }

}
