/*
 * A single-method callback that receives a TabItemHolder and an integer index.
 */
package unnamed;

public interface PageChangeListener {
    void onPageChanged(TabItemHolder holder, int index);
}
