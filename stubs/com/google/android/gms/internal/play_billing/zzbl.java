// Stand-in for Guava's Preconditions inside Play Billing, which R8 left out under this name; only the members the
// library roles call.
package com.google.android.gms.internal.play_billing;

public final class zzbl {
    private zzbl() {
    }

    // checkElementIndex: index must be in 0..size-1.
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }
}
