// Stand-in for Play services location internals (not served): the index checks of its shaded immutable lists
// (the list base, zzbs, is in zzbs.java).
package com.google.android.gms.internal.location

object zzbm {
    @JvmStatic
    fun a(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }

    @JvmStatic
    fun b(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException("start $start, end $end, size $size")
    }
}
