/*
 * Field writer that changes, by kind, how collections reach a zzzc sink. Kind 0 writes an
 * iterator's items as one value: a single item as is, several as a bracketed comma list. Kind 1
 * writes a zzabe entry by entry, one write per set element under that entry's key. For the other
 * method each kind defers to zzyl.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabe;
import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzc;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RepeatedFieldWriter extends zzyl {
    public final int kind;

    public RepeatedFieldWriter(String str, Class cls, boolean z, boolean z2, int i) {
        super(str, cls, z, z2);
        this.kind = i;
    }

    @Override // com.google.android.gms.internal.measurement.zzyl
    public void a(Iterator it, zzzc sink) {
        switch (this.kind) {
            case 0:
                // An empty iterator writes nothing.
                if (it.hasNext()) {
                    Object next = it.next();
                    // A lone item is passed as its own object, not turned into a string.
                    if (!it.hasNext()) {
                        sink.a(next, this.a);
                        return;
                    }
                    // Items 1, 2 and 3 become the single string "[1,2,3]", written with this.a.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(next);
                    do {
                        sb.append(',');
                        sb.append(it.next());
                    } while (it.hasNext());
                    sb.append(']');
                    sink.a(sb.toString(), this.a);
                    return;
                }
                return;
            default:
                super.a(it, sink);
                return;
        }
    }

    @Override // com.google.android.gms.internal.measurement.zzyl
    public void b(Object obj, zzzc sink) {
        switch (this.kind) {
            case 1:
                zzabe source = (zzabe) obj;
                // A null source writes nothing.
                if (source != null) {
                    ArrayRange range = source.a.c;
                    range.getClass();
                    int i = 0;
                    while (i < range.end() - range.start()) {
                        if (i >= range.end() - range.start()) {
                            ErrorHelper.fail();
                            return;
                        }
                        ArrayHolder holder = range.backing;
                        // Indices are offset by start: with start 2 and end 5, entries 2, 3 and 4
                        // are read.
                        int index = range.start() + i;
                        i++;
                        Map.Entry entry = (Map.Entry) holder.elements[index];
                        if (!((Set) entry.getValue()).isEmpty()) {
                            // Each set element is a separate write under the same key: key k with
                            // {x, y} gives two writes.
                            for (Object value : (Set) entry.getValue()) {
                                sink.a(value, (String) entry.getKey());
                            }
                            continue;
                        }
                        // an empty set is still written once, without a value
                        sink.a(null, (String) entry.getKey());
                    }
                }
                return;
            default:
                super.b(obj, sink);
                return;
        }
    }
}
