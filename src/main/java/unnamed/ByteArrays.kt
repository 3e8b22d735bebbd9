/*
 * Copies array from fromIndex, inclusive, to toIndex, exclusive; the array comes last.
 */
package unnamed

/**
 * ByteArray.copyOfRange under its R8 name.
 */
object ByteArrays {
    @JvmStatic
    fun copyRange(fromIndex: Int, toIndex: Int, array: ByteArray): ByteArray = array.copyOfRange(fromIndex, toIndex)
}
