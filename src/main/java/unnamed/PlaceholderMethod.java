/*
 * Property reference that passes receiver, owner, name, signature and flags to its base; get()
 * resolves the getter first.
 */
package unnamed;

public final class PlaceholderMethod extends PropertyReferenceBase {
    @Override
    public final Object get() {
        resolveGetter();
        throw null;
    }

    public PlaceholderMethod(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
