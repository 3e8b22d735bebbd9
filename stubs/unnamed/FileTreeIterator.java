// Stand-in for Kotlin's FileTreeWalk iterator that R8 merged under this name: walks bottom-up (a directory's
// entries before the directory), one FileTreeWalker per directory entered.
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileTreeIterator implements Iterator<File> {
    public final WalkSettings config;
    private final ArrayDeque<DirectoryWalkState> states = new ArrayDeque<>();
    private File next;
    private boolean ready;

    public FileTreeIterator(WalkSettings config, File start) {
        this.config = config;
        // Any existing non-directory start is walked alone here, while Kotlin checks isFile, so
        // its walk yields nothing for a path that is neither a file nor a directory.
        if (start.isDirectory()) {
            states.push(new FileTreeWalker(this, start));
        } else if (start.exists()) {
            // A plain file is walked as itself alone.
            states.push(new DirectoryWalkState(start) {
                private boolean visited;

                @Override
                public File computeNext() {
                    if (visited) {
                        return null;
                    }
                    visited = true;
                    return root;
                }
            });
        }
    }

    private File computeNext() {
        while (!states.isEmpty()) {
            DirectoryWalkState top = states.peek();
            File file = top.computeNext();
            if (file == null) {
                states.pop();
                continue;
            }
            // The state's own root, a plain file, or a directory at the depth limit is handed out as it is.
            if (file.equals(top.root) || !file.isDirectory() || states.size() >= config.maxDepth) {
                return file;
            }
            states.push(new FileTreeWalker(this, file));
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        if (!ready) {
            next = computeNext();
            ready = true;
        }
        return next != null;
    }

    @Override
    public File next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
