/*
 * Marks BaseList subclasses as RandomAccess without adding any members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseList implements RandomAccess {
}
