/*
 * Implements many unrelated small interfaces in one class, with sixteen shared instances that
 * differ only in kind. Only getSerializedSize, writeValue and parsePoint branch on kind; the other
 * methods ignore it. Serialization takes two passes. getSerializedSize computes protobuf field
 * sizes, records nested lengths in reserved context slots and stashes byte arrays. writeValue then
 * reads those back, so both passes must visit the same values in the same order.
 */
package unnamed;

import android.graphics.PointF;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.google.android.gms.internal.consent_sdk.zzqp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class ValueCodec implements ValueEncoder, ValueHolder, ByteRangeCopier, kotlin.coroutines.f, zzqp, Listener, ComponentFactory, Buildable, DecoderFactory {
    public static final ValueCodec TYPE_1 = new ValueCodec(1);
    public static final ValueCodec TYPE_2 = new ValueCodec(2);
    public static final ValueCodec TYPE_3 = new ValueCodec(3);
    public static final ValueCodec TYPE_4 = new ValueCodec(4);
    public static final ValueCodec TYPE_5 = new ValueCodec(5);
    public static final ValueCodec TYPE_6 = new ValueCodec(6);
    public static final ValueCodec TYPE_7 = new ValueCodec(7);
    public static final ValueCodec TYPE_8 = new ValueCodec(8);
    public static final ValueCodec TYPE_9 = new ValueCodec(9);
    public static final ValueCodec TYPE_10 = new ValueCodec(10);
    public static final ValueCodec TYPE_11 = new ValueCodec(11);
    public static final ValueCodec TYPE_12 = new ValueCodec(12);
    public static final ValueCodec TYPE_13 = new ValueCodec(13);
    public static final ValueCodec TYPE_14 = new ValueCodec(14);
    public static final ValueCodec TYPE_15 = new ValueCodec(15);
    public static final ValueCodec TYPE_16 = new ValueCodec(16);
    public final int kind;

    public ValueCodec(int i) {
        this.kind = i;
    }

    /**
     * Accepts only strings that start with "data:image" and whose header before the first comma
     * ends with ";base64". For example, "data:image/png;base64,..." decodes everything after the
     * comma with default Base64 flags. Each failed check goes to
     * VariantDispatcher.throwIllegalArgument with its own message.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (dataUrl.startsWith("data:image")) {
            int indexOf = dataUrl.indexOf(44);
            if (indexOf != -1) {
                if (dataUrl.substring(0, indexOf).endsWith(";base64")) {
                    byte[] decode = Base64.decode(dataUrl.substring(indexOf + 1), 0);
                    return new ByteArrayInputStream(decode);
                }
                VariantDispatcher.throwIllegalArgument("Not a base64 image data URL.");
                return null;
            }
            VariantDispatcher.throwIllegalArgument("Missing comma in data URL.");
            return null;
        }
        VariantDispatcher.throwIllegalArgument("Not a valid image data URL.");
        return null;
    }

    @Override
    public Class getDescriptorClass() {
        // Pairs with openFile and closeDescriptor, which both work on ParcelFileDescriptor.
        return ParcelFileDescriptor.class;
    }

    @Override
    public void closeDescriptor(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public BuildResult build() {
        return FactoryProvider.INSTANCE;
    }

    public MetadataDecoder createDecoder(androidx.media3.common.Format format) {
        String str = format.sampleMimeType;
        // A switch on a null String would throw NullPointerException, so a missing MIME type skips
        // straight to the error call.
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new AitDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        // Reached both for a null MIME type and for any type not listed in the switch.
        VariantDispatcher.throwIllegalArgument(StringJoiner.join("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    @Override
    public byte[] copyRange(int offset, int length, byte[] bytes) {
        // Copies from offset up to offset + length: offset 2 and length 3 gives bytes 2 to 4. Per
        // Arrays.copyOfRange, an end past the array is padded with zeros, and an offset past the
        // array throws. A sum that overflows int makes the end smaller than the start and throws.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * Lists the same five MIME types as createDecoder; both must change together.
     */
    public boolean isSupportedMimeType(androidx.media3.common.Format format) {
        String str = format.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    @Override
    public int getSerializedSize(Object obj, EncodingContext context) {
        int total;
        // Kind 1 sizes an AnyValue by the ordinal of its type, kind 3 a Double, and every other
        // kind a String field.
        switch (kind) {
            case 1:
                AnyValue anyValue = (AnyValue) obj;
                int type = StringUtils.ordinalOf(anyValue.getType());
                if (type == 0) {
                    return FieldSizes.stringFieldSize(ValueFields.STRING_VALUE, (String) anyValue.getValue(), context);
                }
                if (type == 1) {
                    Boolean flag = (Boolean) anyValue.getValue();
                    // A bool is encoded as one varint byte after the tag.
                    return ValueFields.BOOL_VALUE.tagSize + 1;
                }
                if (type == 2) {
                    return WireTypes.int64Size(((Long) anyValue.getValue()).longValue()) + ValueFields.INT_VALUE.tagSize;
                }
                if (type == 3) {
                    Double number = (Double) anyValue.getValue();
                    // A double is a fixed eight bytes after the tag.
                    return ValueFields.DOUBLE_VALUE.tagSize + 8;
                }
                if (type == 4) {
                    ProtoFieldInfo protoFieldInfo = ValueFields.ARRAY_VALUE;
                    List list = (List) anyValue.getValue();
                    // The slot is reserved before the elements are sized. That way an outer
                    // array's length comes ahead of its nested children's, matching the order in
                    // which writeValue opens the nested fields.
                    int slot = context.reserveSlot();
                    int size = FieldSizes.repeatedFieldSize(ArrayValueFields.VALUES, list, TYPE_1, context);
                    // The total is tag, then length varint, then body. A 200-byte body needs a
                    // two-byte length varint, so with a one-byte tag the field takes 203 bytes.
                    total = WireTypes.uint32Size(size) + protoFieldInfo.tagSize + size;
                    context.sizes[slot] = size;
                } else if (type == 5) {
                    ProtoFieldInfo protoFieldInfo2 = ValueFields.KVLIST_VALUE;
                    List list2 = (List) anyValue.getValue();
                    int slot2 = context.reserveSlot();
                    int size2 = FieldSizes.repeatedFieldSize(KeyValueListFields.VALUES, list2, ClickUtils.KEY_VALUE_ENCODER, context);
                    total = WireTypes.uint32Size(size2) + protoFieldInfo2.tagSize + size2;
                    context.sizes[slot2] = size2;
                } else if (type == 6) {
                    // Reading the buffer consumes its remaining bytes. The copy is therefore
                    // stored in the context for writeValue instead of being read again.
                    ByteBuffer byteBuffer = (ByteBuffer) anyValue.getValue();
                    byte[] bArr = new byte[byteBuffer.remaining()];
                    byteBuffer.get(bArr);
                    int length2 = bArr.length;
                    context.addBytes(bArr);
                    return ValueFields.BYTES_VALUE.tagSize + WireTypes.uint32Size(length2) + length2;
                } else {
                    VariantDispatcher.throwIllegalArgument("Unsupported value type.");
                    return 0;
                }
                return total;
            case 3:
                Double value = (Double) obj;
                return ValueFields.DOUBLE_VALUE.tagSize + 8;
            default:
                return FieldSizes.stringFieldSize(ValueFields.STRING_VALUE, (String) obj, context);
        }
    }

    @Override
    public Object getExecutor(ExtrasReader extrasReader) {
        Object executor = extrasReader.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        // Throws NullPointerException if no Executor is registered under ExecutorQualifier.
        executor.getClass();
        return ExecutorUtils.wrap((Executor) executor);
    }

    @Override
    public void writeValue(ProtoWriter protoWriter, Object obj, EncodingContext context) {
        switch (kind) {
            case 1:
                AnyValue anyValue = (AnyValue) obj;
                int type = StringUtils.ordinalOf(anyValue.getType());
                if (type == 0) {
                    protoWriter.writeString(ValueFields.STRING_VALUE, (String) anyValue.getValue(), context);
                    return;
                } else if (type == 1) {
                    protoWriter.writeBool(ValueFields.BOOL_VALUE, (Boolean) anyValue.getValue());
                    return;
                } else if (type == 2) {
                    protoWriter.writeInt64(ValueFields.INT_VALUE, (Long) anyValue.getValue());
                    return;
                } else if (type == 3) {
                    protoWriter.writeDouble(ValueFields.DOUBLE_VALUE, (Double) anyValue.getValue());
                    return;
                } else if (type == 4) {
                    ProtoFieldInfo protoFieldInfo = ValueFields.ARRAY_VALUE;
                    List list = (List) anyValue.getValue();
                    // The nested length is the one getSerializedSize recorded for this value, so
                    // this value must have been sized first.
                    protoWriter.startNested(protoFieldInfo, context.nextSize());
                    protoWriter.writeRepeated(ArrayValueFields.VALUES, list, TYPE_1, context);
                    protoWriter.endNested();
                    return;
                } else if (type == 5) {
                    ProtoFieldInfo protoFieldInfo2 = ValueFields.KVLIST_VALUE;
                    List list2 = (List) anyValue.getValue();
                    protoWriter.startNested(protoFieldInfo2, context.nextSize());
                    protoWriter.writeRepeated(KeyValueListFields.VALUES, list2, ClickUtils.KEY_VALUE_ENCODER, context);
                    protoWriter.endNested();
                    return;
                } else if (type == 6) {
                    // The bytes were stored in the context while the size was computed.
                    ByteBuffer byteBuffer = (ByteBuffer) anyValue.getValue();
                    protoWriter.writeBytes(ValueFields.BYTES_VALUE, (byte[]) context.take(byte[].class));
                    return;
                } else {
                    VariantDispatcher.throwIllegalArgument("Unsupported value type.");
                    return;
                }
            case 3:
                protoWriter.writeDouble(ValueFields.DOUBLE_VALUE, (Double) obj);
                return;
            default:
                protoWriter.writeString(ValueFields.STRING_VALUE, (String) obj, context);
                return;
        }
    }

    @Override
    public Object openFile(File file) throws FileNotFoundException {
        // Opens the file read-only; a missing file surfaces as FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public ModelLoader createPolicy(ChatSessionRepoHolder singletons) {
        // Ignores its argument and builds new objects on every call.
        return new DefaultModelLoader(new TypedHandler(19), 0);
    }

    @Override
    public Object parsePoint(JsonTokenReader reader, float scale) {
        switch (kind) {
            case 5:
                // Kind 5 returns a rounded integer instead of a point: 1.6 scaled by 2 is 3.2,
                // which becomes 3.
                return Integer.valueOf(Math.round(JsonUtils.readFloat(reader) * scale));
            default:
                int token = reader.peekToken();
                if (token == 1) {
                    return (PointF) JsonUtils.readPoint(reader, scale);
                }
                if (token == 3) {
                    return (PointF) JsonUtils.readPoint(reader, scale);
                }
                // Here the next two numbers are read directly as x and y and scaled, so 10 and 4
                // at scale 2 give (20, 8).
                if (token == 7) {
                    float x = ((float) reader.nextDouble()) * scale;
                    float y = ((float) reader.nextDouble()) * scale;
                    // Skips any values after the first two so the reader ends past this group.
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    return new PointF(x, y);
                }
                VariantDispatcher.throwIllegalArgument("Cannot convert json to point. Next token is ".concat(AppendHelper.tokenName(token)));
                return null;
        }
    }
}
