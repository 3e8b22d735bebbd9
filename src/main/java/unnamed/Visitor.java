/*
 * Callback pair: one method for tree nodes with their children, one for values.
 */
package unnamed;

import java.util.ArrayList;

public interface Visitor {
	void visitNode(TreeNode path, int childCount, ArrayList children, TreeNode parent);
	void visitValue(HeaderProvider owner, Object value);
}
