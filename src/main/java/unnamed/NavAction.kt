/*
 * Holds a navigation target: a destination id plus optional default arguments and options.
 * Equality and hashing combine all three fields, and Bundles are compared by content through
 * BundleUtils.
 */
package unnamed

import android.os.Bundle

class NavAction(
    /**
     * ID of the destination of this action.
     */
    val destinationId: Int
) {
    /**
     * Default arguments of this action.
     */
    var defaultArgs: Bundle? = null

    /**
     * The set of [navOptions][NavOptions] for this NavAction.
     */
    var navOptions: NavOptions? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NavAction) {
            return false
        }
        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        // Two null Bundles count as equal here. Otherwise both must be non-null and judged
        // equivalent by BundleUtils, since Bundle equality alone is reference-based.
        return if (defaultArgs == other.defaultArgs) {
            true
        } else defaultArgs != null && other.defaultArgs != null &&
                BundleUtils.areEquivalent(defaultArgs!!, other.defaultArgs!!)
    }

    override fun hashCode(): Int {
        var result = destinationId
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // When defaultArgs is null, nothing is mixed in. The hash then depends only on
        // destinationId and navOptions.
        defaultArgs?.let {
            result = 31 * result + BundleUtils.hashOf(it)
        }
        return result
    }

    override fun toString(): String {
        // For example, destinationId 255 with no navOptions gives "NavAction(0xff)". defaultArgs
        // never appear in the text.
        return StringBuilder(NavAction::class.java.simpleName)
            .append("(0x")
            .append(Integer.toHexString(destinationId))
            .append(")")
            .apply {
                if (navOptions != null) {
                    append(" navOptions=")
                    append(navOptions)
                }
            }.toString()
    }

}
