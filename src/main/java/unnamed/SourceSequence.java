/*
 * Presents one of several source kinds as a Kotlin Sequence. The int passed at construction
 * decides how iterator() reads the stored object.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class SourceSequence implements Sequence {
    public final int kind;
    public final Object source;

    public SourceSequence(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    // kind selects how the source is iterated
    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        // Kinds 0, 1, 3 and 4 expect an array, an Iterable, a Function2 and an Iterator. Kind 2
        // passes this sequence itself, and any other value treats the source as a CharSequence.
        switch (i) {
            case 0:
                Object[] array = (Object[]) obj;
                return new ReadOnlyListIterator(array);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new SequenceStateIterator(this);
            case 3:
                return SuspendIterators.create((Function2) obj);
            case 4:
                // Kind 4 returns the same iterator on every call, so a second pass continues where
                // the first stopped.
                return (Iterator) obj;
            default:
                return new CharSequenceIterator((CharSequence) obj);
        }
    }
}
