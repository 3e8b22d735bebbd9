// Stand-in for Play services measurement internals (not served): the names the app's merged classes hold.
package com.google.android.gms.internal.measurement

// A settings object.
class zzpg

// The shaded protobuf-lite message type.
interface zzafc

// A string value of the measurement expression engine.
class zzas(@JvmField val value: String?)

// A metadata key: the type its values have, and whether it may repeat.
class zzyl(@JvmField val b: Class<*>, @JvmField val c: Boolean)

// Metadata: keys and values by position, and the value under a key.
abstract class zzzj {
    abstract fun a(): Int

    abstract fun b(index: Int): zzyl

    abstract fun c(index: Int): Any?

    abstract fun d(key: zzyl): Any?
}
