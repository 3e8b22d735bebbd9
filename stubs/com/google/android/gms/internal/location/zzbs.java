// Stand-in for Play services location internals (not served): the shaded immutable list base.
package com.google.android.gms.internal.location;

import java.util.AbstractList;

public abstract class zzbs extends AbstractList<Object> {
    // The backing array, and where this list's part of it starts and ends.
    public abstract Object[] g();

    public abstract int h();

    public abstract int i();

    // Whether this list is a view of part of another.
    public abstract boolean k();

    @Override
    public abstract zzbs subList(int fromIndex, int toIndex);
}
