// Stand-in for okio's JvmSystemFileSystem under the R8 name its NIO file system extends: the local file system
// through java.io.File; only the moves and metadata the NIO one overrides.
package unnamed;

import java.io.File;
import java.io.IOException;

public class SystemFileSystem {
    public void atomicMove(FsPath source, FsPath target) throws IOException {
        if (!new File(source.toString()).renameTo(new File(target.toString()))) {
            throw new IOException("failed to move " + source + " to " + target);
        }
    }

    // Null when nothing exists at the path; java.io.File knows no creation or access time.
    public FileMetadata metadataOrNull(FsPath path) throws IOException {
        File file = new File(path.toString());
        if (!file.exists()) {
            return null;
        }
        boolean isRegularFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModified = file.lastModified();
        long size = file.length();
        return new FileMetadata(isRegularFile, isDirectory, null, isRegularFile ? size : null, null,
                lastModified != 0L ? lastModified : null, null);
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
