/*
 * Wraps any value with equality and hashing based on that value. A Failure inside prints as itself
 * and anything else as Value(...). errorOf takes the exception out of a Failure and returns null
 * for any other result.
 */
package unnamed

class ExceptionWrapper(val value: Any?) {

    companion object {
        @JvmField
        val EMPTY = FailedResult()

        @JvmStatic
        fun errorOf(result: FailedResult): Throwable? =
            (result as? Failure)?.exception
    }

    override fun equals(other: Any?): Boolean {
        return other is ExceptionWrapper && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return when (value) {
            is Failure -> value.toString()
            else -> "Value($value)"
        }
    }

}
