/*
 * Immutable holder that pairs a root object and an image object with an int kind; all three public
 * final fields are set once by the constructor.
 */
package unnamed;

/** Object-typed and tagged with kind, since one class serves several kinds of row. */
public final class TwoViewBinding {
    public final int kind;
    public final Object root;
    public final Object image;

    public TwoViewBinding(int kind, Object root, Object image) {
        this.kind = kind;
        this.root = root;
        this.image = image;
    }
}
