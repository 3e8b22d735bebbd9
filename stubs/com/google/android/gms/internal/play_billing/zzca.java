// Stand-in for Guava's ImmutableList inside Play Billing, which R8 left out under this name; only the members the
// library roles call.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class zzca extends AbstractList implements RandomAccess {
    // isPartialView: true when the list is a view over another collection's storage.
    public abstract boolean j();
}
