// Stand-in for the R8-merged file-backed storage base: it holds the file it was made for.
package unnamed;

import java.io.File;

public abstract class FileStorageBase {
    public final File file;

    public FileStorageBase(File file) {
        this.file = file;
    }
}
