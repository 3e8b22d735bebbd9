// Stand-in for Kotlin's FileTreeWalk.WalkState that R8 merged under this name: one file or directory of a walk
// in progress, handing out its entries one by one.
package unnamed;

import java.io.File;

public abstract class DirectoryWalkState {
    public final File root;

    public DirectoryWalkState(File root) {
        this.root = root;
    }

    // The next file of this state, or null once it is done.
    public abstract File computeNext();
}
