/*
 * Presents a window of another list as a random-access list. Kind 0 views a BaseList from start to
 * end after a range check, and its subList builds a new window over the same base list instead of
 * stacking views. Kind 1 wraps any List, with offset and length left at 0 until assigned, so it
 * reports size 0 until then.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class PartialList extends BaseList implements RandomAccess {
    public final int kind;
    public final List source;
    public int offset;
    public int length;

    public PartialList(BaseList source, int start, int end) {
        super(0);
        this.kind = 0;
        this.source = source;
        this.offset = start;
        RangeChecks companion = BaseList.Companion;
        int size = source.size();
        companion.getClass();
        RangeChecks.checkRange(start, end, size);
        // For start 2 and end 5 the length is 3, covering source indices 2, 3 and 4.
        this.length = end - start;
    }

    public PartialList(List source) {
        super(0);
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                BaseList.Companion.getClass();
                // The index is checked against length, not the source size, then shifted by
                // offset.
                RangeChecks.checkElementIndex(index, this.length);
                return ((BaseList) this.source).get(this.offset + index);
            default:
                BaseList.Companion.getClass();
                RangeChecks.checkElementIndex(index, this.length);
                return this.source.get(this.offset + index);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public List subList(int start, int end) {
        switch (this.kind) {
            case 0:
                BaseList.Companion.getClass();
                RangeChecks.checkRange(start, end, this.length);
                BaseList baseList = (BaseList) this.source;
                int i = this.offset;
                // Offsets add up: a view at offset 2 asked for subList(1, 3) yields a view of base
                // indices 3 and 4.
                return new PartialList(baseList, start + i, i + end);
            default:
                return super.subList(start, end);
        }
    }
}
