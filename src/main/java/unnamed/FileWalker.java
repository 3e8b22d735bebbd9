/*
 * Offers a static walk helper that starts a FileWalkSequence over a file tree in the given
 * direction; both constructors pass 0 to the base.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileWalkDirection;

public class FileWalker extends FilesBase {
    public FileWalker() {
        super(0);
    }

    public static final FileWalkSequence walk(File file, FileWalkDirection fileWalkDirection) {
        file.getClass();
        return new FileWalkSequence(file, fileWalkDirection, null, null, null, 0, 32, null);
    }

    public FileWalker(int i) {
        super(0);
    }
}
