// Stand-in for kotlinx.coroutines' SharedFlow buffer helpers that R8 merged under this name: the empty-slot mark
// and indexed access to a power-of-two ring of slots.
package unnamed;

public final class RingBufferOps {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private RingBufferOps() {
    }

    public static Object getAt(Object[] slots, long index) {
        return slots[(int) index & (slots.length - 1)];
    }

    public static void setAt(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }
}
