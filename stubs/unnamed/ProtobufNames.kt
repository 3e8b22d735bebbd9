// Stand-in for protobuf-lite parts shaded into Play services (not served), under the R8 names AppHelpers uses.
package unnamed

// MessageInfo.
interface ee6

// ByteString's array copier.
interface uj4 {
    fun d(offset: Int, length: Int, bytes: ByteArray): ByteArray
}

object u16 {
    @JvmStatic
    fun j(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
}
