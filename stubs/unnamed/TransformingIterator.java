// Stand-in for the R8-merged iterator of a TransformedList: it walks the backing list and maps each element.
package unnamed;

import java.util.ListIterator;

public class TransformingIterator implements ListIterator {
    private final TransformedList owner;
    private final ListIterator source;

    public TransformingIterator(TransformedList owner, ListIterator source, int kind) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return owner.transformer.apply(source.next());
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public Object previous() {
        return owner.transformer.apply(source.previous());
    }

    @Override
    public int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return source.previousIndex();
    }

    @Override
    public void remove() {
        source.remove();
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
