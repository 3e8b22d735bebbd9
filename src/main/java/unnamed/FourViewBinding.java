/*
 * Holds four card views and an int tag, all final and set once by the constructor; since every
 * view is an Object, callers must cast each field themselves.
 */
package unnamed;

/** Object-typed and tagged with kind, since one class serves several kinds of card. */
public final class FourViewBinding {
    public final Object card;
    public final Object checkedImg;
    public final Object styleImg;
    public final Object styleName;
    public final int kind;

    public FourViewBinding(Object card, Object checkedImg, Object styleImg, Object styleName, int kind) {
        this.card = card;
        this.checkedImg = checkedImg;
        this.styleImg = styleImg;
        this.styleName = styleName;
        this.kind = kind;
    }
}
