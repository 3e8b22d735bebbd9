// Stand-in for Play Core's internal supplier type under its R8 name (a copy of Guava's Supplier).
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
