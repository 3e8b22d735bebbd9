// Stand-in for the R8-merged node type ParentedNode extends and names as its parent; no member of it is called.
package unnamed;

public abstract class df5 {
}
