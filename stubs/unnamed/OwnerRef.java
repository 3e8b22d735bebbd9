// Stand-in for the owner PendingItems keeps; no member of it is called.
package unnamed;

public interface OwnerRef {
}
