/*
 * Iterable whose iterator comes from source, chosen by kind. Kind 0 wraps an Object array in an
 * IndexedIterator. Kind 1 calls a Function0 and wraps the Iterator it returns. Kind 2 walks a
 * TypeRegistrationBuilder. Any other kind indexes a GeneratedSerialDescriptor.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class MultiIterable implements Iterable, KotlinMapEntry {
    public final int kind;
    public final Object source;

    public MultiIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // source must match kind or the cast throws ClassCastException; kind 1 calls the function
        // again on every iterator() call.
        switch (kind) {
            case 0:
                Object[] array = (Object[]) source;
                return new IndexedIterator(array);
            case 1:
                return new WrappedIterator((Iterator) ((Function0) source).invoke());
            case 2:
                TypeRegistrationBuilder typeRegistrationBuilder = (TypeRegistrationBuilder) source;
                return new TypeRegistrationIterator(typeRegistrationBuilder);
            default:
                return new IndexedIterator((GeneratedSerialDescriptor) source);
        }
    }
}
