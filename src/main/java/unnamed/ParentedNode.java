/*
 * Abstract df5 subtype whose subclasses must supply a parent df5 node.
 */
package unnamed;

public abstract class ParentedNode extends df5 {
    public abstract df5 parent();
}
