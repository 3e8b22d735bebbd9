// Stand-in for Kotlin's FileTreeWalk that R8 merged under this name; it walks through the served kotlin.io walk.
// The constructor is Kotlin's default-arguments one: bit i of mask means argument i was left out.
package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class FileWalkSequence implements Sequence<File> {
    public final File start;
    public final FileWalkDirection direction;
    public final Function1<File, Boolean> onEnter;
    public final Function1<File, kotlin.Unit> onLeave;
    public final Function2<File, java.io.IOException, kotlin.Unit> onFail;
    public final int maxDepth;

    @SuppressWarnings("unchecked")
    public FileWalkSequence(File start, FileWalkDirection direction, Function1 onEnter, Function1 onLeave,
            Function2 onFail, int maxDepth, int mask, Object marker) {
        this.start = start;
        // A null direction falls back to top-down here, while Kotlin's own constructor throws
        // NullPointerException on a null argument that was not left out.
        this.direction = (mask & 2) != 0 || direction == null ? FileWalkDirection.TOP_DOWN : direction;
        this.onEnter = (mask & 4) != 0 ? null : onEnter;
        this.onLeave = (mask & 8) != 0 ? null : onLeave;
        this.onFail = (mask & 16) != 0 ? null : onFail;
        this.maxDepth = (mask & 32) != 0 ? Integer.MAX_VALUE : maxDepth;
    }

    @Override
    public Iterator<File> iterator() {
        FileTreeWalk walk = FilesKt.walk(start, direction).maxDepth(maxDepth);
        if (onEnter != null) {
            walk = walk.onEnter(onEnter);
        }
        if (onLeave != null) {
            walk = walk.onLeave(onLeave);
        }
        if (onFail != null) {
            walk = walk.onFail(onFail);
        }
        return walk.iterator();
    }
}
