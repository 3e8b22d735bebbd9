/*
 * Wraps a flat Object array of pairs as one context element. current() asks ContextHolder.storage
 * for the active element and falls back to the shared EMPTY instance, so callers never receive
 * null.
 */
package unnamed;

public final class ContextElement {
    public static final ContextElement EMPTY = new ContextElement(new Object[0]);
    public final Object[] data;

    public ContextElement(Object[] objArr) {
        this.data = objArr;
    }

    public static ContextElement current() {
        ContextElement current = ContextHolder.storage.current();
        return current != null ? current : EMPTY;
    }

    // data holds alternating keys and values
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        // The array length must be even, since an odd length makes data[i + 1] go out of bounds on
        // the last step.
        for (int i = 0; i < this.data.length; i += 2) {
            sb.append(this.data[i]);
            sb.append('=');
            sb.append(this.data[i + 1]);
            sb.append(", ");
        }
        // Drops the trailing ", " after the last pair. With no pairs the builder holds only "{",
        // so the result is "{}".
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 2);
        }
        return sb.append('}').toString();
    }
}
