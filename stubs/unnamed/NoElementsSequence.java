// Stand-in for Kotlin's EmptySequence that R8 merged under this name.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class NoElementsSequence implements Sequence, DropTakeSequence {
    public static final NoElementsSequence INSTANCE = new NoElementsSequence();

    private NoElementsSequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Sequence drop(int n) {
        return this;
    }

    @Override
    public Sequence take(int n) {
        return this;
    }
}
