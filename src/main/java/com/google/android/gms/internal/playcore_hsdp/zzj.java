/*
 * Wraps a zzg once: a value that is already either wrapper is returned as is, Serializable values
 * get SerializableWrapper, and all others get NonSerializableWrapper.
 */
package com.google.android.gms.internal.playcore_hsdp;

import java.io.Serializable;

import unnamed.NonSerializableWrapper;
import unnamed.SerializableWrapper;

public final class zzj {
    public static zzg a(zzg value) {
        if (value instanceof NonSerializableWrapper) {
            return value;
        }
        return value instanceof SerializableWrapper ? value : (value instanceof Serializable) ? new SerializableWrapper(value) : new NonSerializableWrapper(value);
    }
}
