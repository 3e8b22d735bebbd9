// Stand-in for the tab item PageChangeListener and PlaybackCallback are told of; no member of it is called.
package unnamed;

public interface TabItemHolder {
}
