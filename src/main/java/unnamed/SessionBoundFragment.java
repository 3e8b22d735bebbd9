/*
 * Concrete SessionBoundBase built from an owner and a field type.
 */
package unnamed;

public final class SessionBoundFragment extends SessionBoundBase {
    public SessionBoundFragment(SessionOwner owner, FieldType fieldType) {
        super(owner, fieldType);
    }
}
