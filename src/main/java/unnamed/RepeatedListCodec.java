/*
 * Turns an element codec into a codec for List values. Decoding reads one element and wraps it in
 * a single-item list, so gathering repeated occurrences of a field is left to the caller. Encoding
 * and sizing only work with a tag: every element is written or sized in order under that same tag,
 * while the untagged forms throw UnsupportedOperationException. A null list writes nothing and
 * sizes as zero.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RepeatedListCodec extends Owner {
    public final Owner elementCodec;

    public RepeatedListCodec(Owner owner) {
        // Takes the element codec's field encoding and type URL, declares List as the value type
        // and an empty list as the default.
        super(owner.fieldEncoding, Reflection.kotlinClassOf(List.class), owner.typeUrl, kotlin.collections.d.emptyList(), 32);
        this.elementCodec = owner;
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Each call yields a one-element list, never an empty or longer one.
        return kotlin.collections.c.listOf(this.elementCodec.decode(protoReader));
    }

    @Override
    public final Object decodeDelegate(MultiRoleDelegate multiRoleDelegate) throws IOException {
        return kotlin.collections.c.listOf(this.elementCodec.decodeDelegate(multiRoleDelegate));
    }

    @Override
    public final void encode(OnlineWorldItemHandler onlineWorldItemHandler, Object obj) {
        List<Object> value = (List) obj;
        // These getClass calls make null arguments fail with NullPointerException before the
        // unsupported-operation error.
        onlineWorldItemHandler.getClass();
        value.getClass();
        throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
    }

    @Override
    public final void encodeWithTag(OnlineWorldItemHandler onlineWorldItemHandler, int i, Object obj) {
        List<Object> value = (List) obj;
        onlineWorldItemHandler.getClass();
        // An empty or null list writes nothing, not even the tag.
        if (value != null) {
            int size = value.size();
            for (int i2 = 0; i2 < size; i2++) {
                this.elementCodec.encodeWithTag(onlineWorldItemHandler, i, value.get(i2));
            }
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        ((List) obj).getClass();
        throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
    }

    @Override
    public final int encodedSizeWithTag(int i, Object obj) {
        List<Object> value = (List) obj;
        if (value == null) {
            return 0;
        }
        int size = value.size();
        int sum = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // Each element carries its own tag, so three elements sized 3, 4 and 5 bytes with tag
            // give 12.
            sum += this.elementCodec.encodedSizeWithTag(i, value.get(i2));
        }
        return sum;
    }
}
