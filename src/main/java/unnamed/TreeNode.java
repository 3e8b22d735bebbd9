/*
 * Node with an inclusive integer bound pair, a parent link and a map of children.
 */
package unnamed;

import java.util.HashMap;

public final class TreeNode {

  public TreeNode parent;
  public final HashMap children;

  public int lower;
  public final int upper;

  public TreeNode(int lower, int upper) {
    this.children = new HashMap<>(0);
    if (lower > upper) {
      Failures.throwIllegalArgument();
      // The throw only runs if throwIllegalArgument returns, and throwing null raises
      // NullPointerException, so the constructor never finishes with lower above upper.
      throw null;
    }
    this.lower = lower;
    this.upper = upper;
    this.parent = null;
  }

  @Override
  public final String toString() {
    int identityHashCode = System.identityHashCode(this);
    int length = String.valueOf(identityHashCode).length();
    // The builder is sized for the digits plus the four characters of "Node".
    return StringUtil.appendNumber(identityHashCode, "Node", new StringBuilder(length + 4));
  }
}
