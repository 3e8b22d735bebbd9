/*
 * Encodes and decodes a byte-array field as a run of single-byte elements under this codec's
 * fieldNumber. For reading, toBuilder wraps an existing value's array and count in a
 * ByteArrayBuilder, and readElement appends one byte for each element index. For writing,
 * writeElements walks the value's array and writes each byte to its own element encoder.
 */
package unnamed;

public final class ByteArrayCodec extends FieldCodec {
    public static final ByteArrayCodec INSTANCE;

    static {
        UnsignedByteCompanion companion = UnsignedByte.Companion;
        INSTANCE = new ByteArrayCodec(ByteArrayDescriptor.INSTANCE);
    }

    @Override
    public int sizeOf(Object value) {
        // The element count equals the array length, so an empty value reports 0.
        return ((ByteArrayValue) value).bytes.length;
    }

    @Override
    public void readElement(MessageSchema input, int index, Object value) {
        ByteArrayBuilder builder = (ByteArrayBuilder) value;
        byte byteVal = input.getTag(this.fieldNumber, index).readByte();

        UnsignedByteCompanion unsigned = UnsignedByte.Companion;
        // Capacity is ensured before the store, and count moves up only after the byte is placed,
        // so count marks the next free slot; two reads into an empty builder leave count at 2.
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.count++] = byteVal;

    }

    @Override
    public Object toBuilder(Object value) {
        byte[] bytes = ((ByteArrayValue) value).bytes;
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The builder starts on the value's own array with count at its full length, so later
        // reads append after the existing bytes.
        builder.buffer = bytes;
        builder.count = bytes.length;
        ByteArrayBuilder builder2 = builder;

        builder2.ensureCapacity(10);
        return builder2;
    }

    @Override
    public Object newEmptyValue() {
        byte[] emptyBytes = new byte[0];
        return new ByteArrayValue(emptyBytes);
    }

    @Override
    public void writeElements(ValueWriter output, Object value, int size) {
        byte[] bytes = ((ByteArrayValue) value).bytes;
        // The caller supplies size, and it must not exceed bytes.length or the indexing below
        // throws.
        for (int i = 0; i < size; i++) {

            ElementEncoder field = output.getField(this.fieldNumber, i);

            byte byteVal = bytes[i];
            UnsignedByteCompanion unsignedByte = UnsignedByte.Companion;

            field.writeByte(byteVal);

        }
    }

    public ByteArrayCodec(ChatSessionResult result) {
        super(result);
    }
}
