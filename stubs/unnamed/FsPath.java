// Stand-in for okio's Path under the R8 name its NIO file system uses: a file path held as its encoded bytes.
package unnamed;

import java.io.File;

public final class FsPath {
    // The platform's directory separator, as okio's Path.DIRECTORY_SEPARATOR.
    public static final String separator = File.separator;

    public final ByteString2 encoded;

    public FsPath(ByteString2 encoded) {
        this.encoded = encoded;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FsPath && encoded.equals(((FsPath) o).encoded);
    }

    @Override
    public int hashCode() {
        return encoded.hashCode();
    }

    @Override
    public String toString() {
        return encoded.asString();
    }
}
