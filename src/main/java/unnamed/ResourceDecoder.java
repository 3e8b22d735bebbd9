/*
 * Contract for decoders: handles reports whether an input with the given options can be decoded,
 * and decode turns it into an ObjectHolder for the given width and height, either of which may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    public boolean handles(Object obj, LoadOptions options) throws IOException;

    public ObjectHolder decode(Object obj, int width, int height, LoadOptions options) throws IOException;
}
