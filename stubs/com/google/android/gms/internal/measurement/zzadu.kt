// Stand-in for the shaded protobuf-lite GeneratedMessageLite (not served).
package com.google.android.gms.internal.measurement

import java.util.concurrent.ConcurrentHashMap

abstract class zzadu {
    // dynamicMethod: 3 builds the message info.
    abstract fun w(method: Int): Any?

    companion object {
        private val defaults = ConcurrentHashMap<Class<*>, zzadu>()

        // The default instance of a message class.
        @JvmStatic
        fun r(clazz: Class<out zzadu>): zzadu = defaults.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() }
    }
}
