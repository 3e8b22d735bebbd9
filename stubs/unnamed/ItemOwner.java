// Stand-in for the owner a PreferenceItem points back to; no member of it is called.
package unnamed;

public class ItemOwner {
}
