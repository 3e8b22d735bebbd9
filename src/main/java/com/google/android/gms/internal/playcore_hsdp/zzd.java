/*
 * Writes warnings under the PlayCore tag, each one prefixed with the process UID, PID and a fixed
 * label.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.util.Log;

import unnamed.StringJoiner;

public final class zzd {
    public final String a = StringJoiner.join(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
            .concat("PhoneskyVerificationUtils");

    public final void a(String str) {
        // Level 5 is Log.WARN, so nothing is built or written when warnings for that tag are
        // filtered out.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", new StringBuilder(this.a).append(" : ").append(str).toString());
        }
    }
}
