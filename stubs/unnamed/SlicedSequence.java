// Stand-in for Kotlin's sub-sequence under its R8 name: the elements of another sequence from startIndex up to endIndex.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SlicedSequence implements Sequence {
    public final Sequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SlicedSequence(Sequence sequence, int startIndex, int endIndex) {
        // Unchecked; Kotlin rejects negative or reversed bounds here.
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
