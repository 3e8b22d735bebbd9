/*
 * Encodes a key/value entry by writing its key and value under the descriptors "key" and "value".
 * One shared instance is used.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder instance = new KeyValueEncoder();
    public static final DescriptorRegistry keyDescriptor = DescriptorRegistry.of("key");
    public static final DescriptorRegistry valueDescriptor = DescriptorRegistry.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyValueEntry entry = (KeyValueEntry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Reads fields through SimpleKeyValueEntry, so any other KeyValueEntry implementation
        // fails with ClassCastException.
        objectEncoderContext.add(keyDescriptor, ((SimpleKeyValueEntry) entry).key);
        objectEncoderContext.add(valueDescriptor, ((SimpleKeyValueEntry) entry).value);
    }
}
