// Stand-in for the base of the sorted sets in the Guava copy shaded into ML Kit: a set and its order.
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.util.Comparator;

public abstract class SortedSetBase {
    public final Comparator comparator;

    protected SortedSetBase(Comparator comparator) {
        this.comparator = comparator;
    }
}
