/*
 * Compares ImplicitCacheMetadata entries. Both arguments are cast and dereferenced first, so a
 * null argument throws NullPointerException and any other type throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.util.Comparator;

public final class LongComparator implements Comparator {
    // Every pair of entries compares as equal.
    @Override
    public final int compare(Object obj, Object other) {
        ((ImplicitCacheMetadata) obj).getClass();
        ((ImplicitCacheMetadata) other).getClass();
        return Long.valueOf(0L).compareTo(Long.valueOf(0L));
    }
}
