/*
 * Abstract ValuePredicate whose subclasses decide whether a given long value is available.
 */
package unnamed;

public abstract class LongPredicate implements ValuePredicate {

    abstract public boolean isAvailableAt(long value);

}
