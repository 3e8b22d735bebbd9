/*
 * Stores protobuf fields unmatched by a schema as parallel tag and value arrays, appended in order
 * by addField while mutable. getSerializedSize sums each field's encoded size once and caches it.
 * writeTo emits fields by wire type and recurses into nested sets for groups. equals and hashCode
 * read only the first count slots, in order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * The shared empty instance is not mutable, so addField on it goes to
     * CoroutineErrors.throwUnsupported.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed. getSerializedSize stores its sum here and returns it on later
     * calls.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    /**
     * Grows both arrays together to at least i, preferring 1.5 times count and never below 8. With
     * count 10 and i 11 they grow to 15. With count 2 and i 3 they grow to 8.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 / 2 + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            // a tag holds the field number above the three wire type bits
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // A varint field costs the tag plus the value's varint length.
            if (wireType == 0) {
                long longValue = (Long) this.values[i];
                int tagSize = ProtoOutput.tagSize(fieldNumber);
                size += ProtoOutput.varint64Size(longValue) + tagSize;
            } else if (wireType == 1) {
                ((Long) this.values[i]).getClass();
                size += ProtoOutput.tagSize(fieldNumber) + 8;
            } else if (wireType == 2) {
                size += ProtoOutput.bytesFieldSize(fieldNumber, (ByteChunk) this.values[i]);
            } else if (wireType == 3) {
                // A group is framed by a start tag and an end tag with the same field number, so
                // the tag size counts twice, plus the nested set's own size.
                int tagsSize = ProtoOutput.tagSize(fieldNumber) * 2;
                size += ((UnknownFieldSet) this.values[i]).getSerializedSize() + tagsSize;
            } else if (wireType != 5) {
                ErrorSink.raise(ProtoErrors.invalidWireType());
                return 0;
            } else {
                ((Integer) this.values[i]).getClass();
                size += ProtoOutput.tagSize(fieldNumber) + 4;
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final void addField(int i, Object obj) {
        if (!this.mutable) {
            CoroutineErrors.throwUnsupported();
            return;
        }
        // Fields keep insertion order, which is the order writeTo emits them and equals compares
        // them.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(ProtoWriter writer) throws IOException {
        // An empty set writes nothing, not even touching the writer.
        if (this.count == 0) {
            return;
        }
        writer.getClass();
        ProtoOutput output = (ProtoOutput) writer.output;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                output.writeUInt64(fieldNumber, (Long) value);
            } else if (wireType == 1) {
                output.writeFixed64(fieldNumber, (Long) value);
            } else if (wireType == 2) {
                output.writeBytes(fieldNumber, (ByteChunk) value);
            } else if (wireType == 3) {
                // Start tag of type 3, the nested fields, then the end tag of type 4 for the same
                // field number.
                output.writeTag(fieldNumber, 3);
                ((UnknownFieldSet) value).writeTo(writer);
                output.writeTag(fieldNumber, 4);
            } else if (wireType != 5) {
                ErrorRelay.raise(ProtoErrors.invalidWireType());
                return;
            } else {
                output.writeFixed32(fieldNumber, (Integer) value);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Counts must match. Only the first count slots are compared, so spare capacity left by
        // ensureCapacity does not matter.
        int i = this.count;
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSet.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            // Values are compared in order, so the same fields added in a different order are
            // unequal.
            if (!objArr[i4].equals(objArr2[i4])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // Folds in count, then tags, then values, over the same slots equals reads, so equal sets
        // hash alike. An empty set gives (16337 + 17) * 31 + 17 = 506991.
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] objArr = this.values;
        for (int i7 = 0; i7 < this.count; i7++) {
            i3 = (i3 * 31) + objArr[i7].hashCode();
        }
        return i6 + i3;
    }
}
