// Stand-in for ExoPlayer's DataReader that R8 merged under this name: a source of bytes read in chunks.
package unnamed;

import java.io.IOException;

public interface DataReader {
    // Reads up to length bytes into buffer at offset; returns how many, or -1 at the end of the input.
    int read(byte[] buffer, int offset, int length) throws IOException;
}
