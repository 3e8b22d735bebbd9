// Stand-in for the R8-merged predicate interface LongPredicate implements; it adds no member.
package unnamed;

public interface ValuePredicate {
}
