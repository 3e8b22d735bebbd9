// Stand-in for Play services cloud messaging internals (not served): the callback base and the messenger that the
// app's merged classes name; hold nothing.
package com.google.android.gms.internal.cloudmessaging

open class zzf

class zzm
