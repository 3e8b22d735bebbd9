/*
 * Holds an event sink's pre-serialized bytes and their digest. serializeCached builds a payload
 * from the sink's name, description and attributes on a cache miss and stores it keyed by the
 * sink. Later calls for the same sink return the cached instance. writeTo hands the digest and
 * bytes to a ProtoWriter.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class SerializedPayload extends SizedPayload {
    public static final SerializationCache CACHE = new SerializationCache();
    public final byte[] bytes;
    public final String digest;

    public SerializedPayload(byte[] bytes, String digest) {
        // The byte length becomes the size known to SizedPayload.
        super(bytes.length);
        this.bytes = bytes;
        this.digest = digest;
    }

    public static SerializedPayload serializeCached(EventSink2 eventSink2) {
        SerializationCache serializationCache = CACHE;
        SerializedPayload serializedPayload = (SerializedPayload) serializationCache.get(eventSink2);
        if (serializedPayload == null) {
            byte[] bytes = Digests.toBytes(eventSink2.name);
            byte[] bytes2 = Digests.toBytes(eventSink2.description);
            Attribute[] fromArray = Attribute.fromArray(eventSink2.attributes);
            SerializedWriter serializedWriter = new SerializedWriter(bytes, bytes2, fromArray);
            // The stream is presized to the writer's computed size, so writeTo fills it without
            // regrowing.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(serializedWriter.size);
            try {
                serializedWriter.writeTo(byteArrayOutputStream);
                String digestOf = Digests.digestOf(serializedWriter);
                serializedPayload = new SerializedPayload(byteArrayOutputStream.toByteArray(), digestOf);
                serializationCache.put(eventSink2, serializedPayload);
            } catch (IOException e) {
                // On an IOException nothing is cached, so a later call for the same sink tries
                // again.
                throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", e);
            }
        }
        return serializedPayload;
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) {
        byte[] bytes = this.bytes;
        protoWriter.writeSerialized(this.digest, bytes);
    }
}
