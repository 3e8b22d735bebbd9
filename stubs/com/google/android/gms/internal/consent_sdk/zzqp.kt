// Stand-in for the shaded protobuf-lite MessageInfoFactory (not served).
package com.google.android.gms.internal.consent_sdk

import unnamed.ee6

interface zzqp {
    fun zzb(clazz: Class<*>): Boolean

    fun zzc(clazz: Class<*>): ee6?
}
