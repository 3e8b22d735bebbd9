/*
 * Holds one final kind number and no other state.
 */
package unnamed;

/**
 * R8's merged class of small library singletons; CommonUtils keeps the instances of kind 4 and 13.
 */
public final class TaggedAction {
    public final int kind;

    public TaggedAction(int kind) {
        this.kind = kind;
    }
}
