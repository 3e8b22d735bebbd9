// Stand-in for Kotlin's internal RingBuffer that R8 merged under this name: a fixed-capacity list whose first element sits at startIndex.
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

public class RingBuffer extends AbstractList {
    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    public int filled;

    public RingBuffer(int capacity) {
        this.buffer = new Object[capacity];
        this.capacity = capacity;
    }

    @Override
    public int size() {
        return filled;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= filled) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + filled);
        }
        return buffer[(startIndex + index) % capacity];
    }

    // Appends at the end; a full buffer takes nothing more.
    @Override
    public boolean add(Object element) {
        if (filled == capacity) {
            throw new IllegalStateException("ring buffer is full");
        }
        buffer[(startIndex + filled) % capacity] = element;
        filled++;
        return true;
    }

    // Drops the n oldest elements.
    public void removeFirst(int n) {
        if (n < 0 || n > filled) {
            throw new IllegalArgumentException("n should be between 0 and " + filled + ", but was " + n);
        }
        for (int i = 0; i < n; i++) {
            buffer[(startIndex + i) % capacity] = null;
        }
        startIndex = (startIndex + n) % capacity;
        filled -= n;
    }

    @Override
    public Iterator iterator() {
        return new RingBufferIterator(this);
    }
}
