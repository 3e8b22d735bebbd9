// Stand-in for Kotlin's Ref.ObjectRef, Ref.BooleanRef and Ref.IntRef (the boxes the compiler makes for
// captured locals) under the R8 names the app's merged classes use; the int is R8's role number, unused.
package unnamed

import java.io.Serializable

class LoggerHolder(@Suppress("UNUSED_PARAMETER") kind: Int) : Serializable {
    @JvmField var value: Any? = null
}

class NetworkState(@Suppress("UNUSED_PARAMETER") kind: Int) : Serializable {
    @JvmField var connected = false
}

class TickCounter(@Suppress("UNUSED_PARAMETER") kind: Int) : Serializable {
    @JvmField var value = 0
}
