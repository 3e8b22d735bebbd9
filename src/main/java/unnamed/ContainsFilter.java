/*
 * Predicate that returns true when the owner's set lacks the given string; both mode branches run
 * the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContainsFilter implements Function1
{
    public final int mode;
    public final SetHolder owner;

    public ContainsFilter(SetHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // getClass throws NullPointerException on null input before the set lookup.
                obj.getClass();
                return Boolean.valueOf(!owner.getSet().contains((String) obj));
            default:
                obj.getClass();
                return Boolean.valueOf(!owner.getSet().contains((String) obj));
        }
    }
}
