// Stand-in for the settings of Kotlin's FileTreeWalk that R8 merged under this name: the callbacks and depth a walk
// runs with.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalkSettings {
    // Asked before a directory is entered; false skips it.
    public final Function1 onEnter;
    // Told when a directory has been left.
    public final Function1 onLeave;
    // Told when a directory cannot be listed.
    public final Function2 onFail;
    public final int maxDepth;

    public WalkSettings(Function1 onEnter, Function1 onLeave, Function2 onFail, int maxDepth) {
        this.onEnter = onEnter;
        this.onLeave = onLeave;
        this.onFail = onFail;
        this.maxDepth = maxDepth;
    }
}
