// Stand-in for okio's Path companion (String.toPath) under the R8 name its NIO file system uses; the text is kept as
// written, without normalizing.
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static FsPath fromString(String text) {
        return new FsPath(ByteString2.encodeUtf8(text));
    }
}
