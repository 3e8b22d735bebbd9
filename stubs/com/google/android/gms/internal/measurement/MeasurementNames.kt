// Stand-in for Play services measurement internals (not served): the names the app's merged classes hold.
package com.google.android.gms.internal.measurement

// A settings object.
class zzpg

// The shaded protobuf-lite message type.
interface zzafc

// A string value of the measurement expression engine.
class zzas(@JvmField val value: String?)
