/*
 * Lets a char test serve as a generic Predicate; apply unboxes its argument, so that argument must
 * be a non-null Character.
 */
package unnamed;

public abstract class CharPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return matches((Character) obj);
    }

    public abstract boolean matches(char c);
}
