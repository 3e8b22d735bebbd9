// Stand-in for the tab listener interface TabLayoutListener implements; it adds no member.
package unnamed;

public interface TabEventListener {
}
