/*
 * Abstract file-backed storage that only passes its file up to FileStorageBase.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileStorage extends FileStorageBase {
    public AbstractFileStorage(File file) {
        super(file);
    }
}
