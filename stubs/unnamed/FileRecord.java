// Stand-in for Kotlin's AccessDeniedException that R8 merged under this name; the constructor is Kotlin's
// default-arguments one: bit i of mask means argument i was left out.
package unnamed;

import java.io.File;

/**
 * This class extends FileSystemException directly, so a catch for kotlin.io.AccessDeniedException
 * does not catch it.
 */
public final class FileRecord extends kotlin.io.FileSystemException {
    public FileRecord(File file, File other, String reason, int mask, Object marker) {
        super(file, (mask & 2) != 0 ? null : other, (mask & 4) != 0 ? null : reason);
    }
}
