// Stand-in for the cache whose entries WeakKeyReference points back to; no member of it is called.
package unnamed;

public class CacheOwner {
}
