// Stand-in for Kotlin's DropTakeSequence that R8 merged under this name: a sequence that folds a further drop or
// take into itself instead of wrapping.
package unnamed;

import kotlin.sequences.Sequence;

public interface DropTakeSequence {
    Sequence drop(int n);

    Sequence take(int n);
}
