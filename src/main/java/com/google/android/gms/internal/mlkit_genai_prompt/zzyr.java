/*
 * Orders zzhv items by descending b() value, because it compares the second item's float against
 * the first's.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.util.Comparator;

public final class zzyr implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        zzhv first = (zzhv) obj;
        zzhv second = (zzhv) obj2;
        return ((Comparable) Float.valueOf(second.b())).compareTo(Float.valueOf(first.b()));
    }
}
