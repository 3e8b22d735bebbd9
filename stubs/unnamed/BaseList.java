// Stand-in for Kotlin's AbstractList base under its R8 name (AbstractRandomAccessList extends it).
package unnamed;

public abstract class BaseList extends java.util.AbstractList {
}
