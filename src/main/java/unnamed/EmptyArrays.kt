/*
 * One reused zero-length array; having no elements, it has nothing a caller could change.
 */
package unnamed

/**
 * A shared empty byte array.
 */
object EmptyArrays {
    @JvmField
    val BYTES = ByteArray(0)
}
