/*
 * Base for protocol buffer field writers: subclasses supply the primitive writes, and the final
 * helpers compose nested messages, maps and optional fields from them. Each nested write follows
 * one order: writeLength with the field and a known size, then the body, then endMessage.
 * writeObject, writeMapEntry and writeNonEmptyString take their size from context.nextSize()
 * rather than from the value, so each call uses the next stored size. Map writing reuses one entry
 * writer fetched through the context under the registry key.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for writers of protocol buffer encoded fields.
 */
public abstract class ProtoWriter implements AutoCloseable {
  public static final LogManager EXTENSION_REGISTRY;

  static {
    AtomicInteger counter = MarshalContext.COUNTER;
    EXTENSION_REGISTRY = new LogManager();
  }

  public abstract void writeInt32(ProtoFieldInfo field, int value);

  public abstract void writeUInt32(ProtoFieldInfo field, int value);

  public abstract void writeUInt64(ProtoFieldInfo field, long value);

  public abstract void writeByteString(ProtoFieldInfo field, byte[] value);

  public abstract void writeInt64(ProtoFieldInfo field, long value);

  public abstract void writeString(ProtoFieldInfo field, String value);

  public abstract void writeBytes(ProtoFieldInfo field, byte[] value);

  public abstract void writeDouble(ProtoFieldInfo field, double value);

  public abstract void writeBool(ProtoFieldInfo field, boolean value);

  public abstract void writeEnum(ProtoFieldInfo field, int value);

  public abstract void writeFieldValue(ProtoFieldInfo field, FieldValue value);

  public abstract void writeNamedBytes(String name, byte[] value);

  public abstract void writeLength(ProtoFieldInfo field, int length);

  public abstract void endMessage();

  public abstract void beginMap(ProtoFieldInfo field);

  public abstract void endMap();

  public abstract void writeStringField(
      ProtoFieldInfo field, String value, int size, MarshalContext context);

  public abstract void writeMessages(ProtoFieldInfo field, Marshaler[] messages);

  public abstract void finish();

  public final void writeMessage(ProtoFieldInfo field, Marshaler message) {
    // Here the size comes from the message itself, so getSerializedSize must equal the bytes
    // writeTo emits for the length prefix to be right.
    int size = message.getSerializedSize();
    this.writeLength(field, size);
    message.writeTo(this);
    this.endMessage();
  }

  public final void writeObject(ProtoFieldInfo field, ValueObject value, MarshalContext context) {
    ValueCodec codec = ValueCodec.TYPE_1;
    // Each call consumes one size from the context, so skipping or reordering calls shifts every
    // later length prefix.
    int size = context.nextSize();
    this.writeLength(field, size);
    codec.writeValue(this, value, context);
    this.endMessage();
  }

  public final void writeMapEntry(ProtoFieldInfo field, Object key, Object value, EntryMarshaler marshaler, MarshalContext context) throws IOException {
    int size = context.nextSize();
    this.writeLength(field, size);
    marshaler.writeEntry(this, key, value, context);
    this.endMessage();
  }

  public abstract void writeRepeated(ProtoFieldInfo field, List values, ElementMarshaler marshaler, MarshalContext context);

  public void writeStringWithContext(ProtoFieldInfo field, String value, MarshalContext context) {
    this.writeString(field, value);
  }

  public final void writeMap(ProtoFieldInfo field, Map map, EntryMarshaler marshaler, MarshalContext context, LogManager registry) {
    try {
      this.beginMap(field);
      // An empty map still gets beginMap and endMap but never touches the context.
      if (!map.isEmpty()) {
        // The entry writer comes from context.getOrCreate, and all four of its fields are
        // overwritten before iteration, so a stored instance carries no state from an earlier map.
        MapEntryWriter entryWriter = (MapEntryWriter) context.getOrCreate(registry, new ValueSupplier(7));
        entryWriter.field = field;
        entryWriter.writer = this;
        entryWriter.marshaler = marshaler;
        entryWriter.context = context;

        try {
          map.forEach(entryWriter);
        } catch (UncheckedIOException e) {
          throw e.getCause();
        }
      }

      this.endMap();
    } catch (Throwable t) {
      // Any throwable, checked ones included, is rethrown unchanged without being declared.
      throw sneakyThrow(t);
    }
  }

  public final void writeNonEmptyBytes(ProtoFieldInfo field, byte[] value) {
    int length = value.length;
    // A zero-length array is skipped entirely; writeBytes is never called.
    if (length == 0) {
      return;
    } else {
      this.writeBytes(field, value);
    }
  }

  public final void writeNonEmptyString(ProtoFieldInfo field, String value, MarshalContext context) {
    // Null or empty strings write nothing and do not consume a size from the context, so their
    // sizes must not have been stored either.
    if (value != null && !value.isEmpty()) {
      context.getClass();
      int size = context.nextSize();
      this.writeStringField(field, value, size, context);
    }
  }

  public void writeStringValueWithContext(ProtoFieldInfo field, String value, MarshalContext context) {
    this.writeStringValue(field, value);
  }

  public abstract void writeStringValue(ProtoFieldInfo field, String value);

  /**
   * The unchecked cast is erased at runtime, so the original throwable is thrown as is; the return
   * type only lets callers write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
