package unnamed

import android.content.Context
import android.util.AttributeSet

class ClassAttributeHolder(navigator: DestinationNavigator) : NavigationDestination(navigator) {

    /**
     * The class name associated with this destination.
     */
    var className: String? = null

    /**
     * Equal only to another ClassAttributeHolder whose inherited state and className both match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (this === other
                || other != null
                && other is ClassAttributeHolder
                && super.equals(other)
                && className == other.className)
    }


    /**
     * Populates this destination from the given AttributeSet.
     * @param context
     * @param attrs
     */
    override fun readAttributes(context: Context, attrs: AttributeSet) {
        super.readAttributes(context, attrs)
        // The returned TypedArray must be recycled once read, so the value is taken before
        // recycle.
        val array = context.resources.obtainAttributes(attrs, Styleable.classAttrs)
        // Only overwrite the class name when the attribute is present.
        array.getString(0)?.let { className = it }
        array.recycle()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null className hashes as 0, matching equals treating two null names as equal.
        result = 31 * result + (className?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null className prints as the literal "null" after " class=".
        val sb = StringBuilder(super.toString())
        sb.append(" class=")
        className?.let { sb.append(it)
        } ?: sb.append("null")
        return sb.toString()
    }

}
