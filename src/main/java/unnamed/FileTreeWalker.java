/*
 * Walks one directory level lazily for FileTreeIterator. On the first call it applies the enter
 * filter and lists the directory once, then hands out each child and finally the directory itself.
 * It reads the iterator's WalkSettings callbacks: onEnter can skip the directory, onFail is told
 * when listing fails, and onLeave runs after the directory has been returned.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileTreeWalker extends DirectoryWalkState {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public final FileTreeIterator walker;
    public boolean failed = false;

    public FileTreeWalker(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        this.walker = fileTreeIterator;
    }

    // returns the children first, then the directory itself, then null
    @Override
    public final File computeNext() {
        WalkSettings settings = this.walker.config;

        // Listing happens only once: children stays set after success, and failed blocks a retry
        // after listFiles returned null.
        if (!this.failed && this.children == null) {
            Function1 enterFilter = settings.onEnter;
            // A false from onEnter returns null at once, so neither the children nor the directory
            // itself is produced.
            if (enterFilter != null && !((Boolean) enterFilter.invoke(this.root)).booleanValue()) {
                return null;
            }
            this.children = this.root.listFiles();
            if (this.children == null) {
                Function2 failHandler = settings.onFail;
                if (failHandler != null) {
                    File rootDir = this.root;
                    failHandler.invoke(rootDir, new FileRecord(rootDir, null, "Cannot list files in a directory", 2, null));
                }
                // After a failure children stays null, so this and later calls skip straight to
                // returning the root.
                this.failed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex < fileArr.length) {
            File[] fileArr2 = this.children;
            int i = this.childIndex;
            this.childIndex = i + 1;
            return fileArr2[i];
        }
        // onLeave runs on each call made after the root was returned, and that call ends the walk
        // with null.
        if (this.rootVisited) {
            Function1 leaveHandler = settings.onLeave;
            if (leaveHandler != null) {
                leaveHandler.invoke(this.root);
            }
            return null;
        }
        this.rootVisited = true;
        return this.root;
    }
}
