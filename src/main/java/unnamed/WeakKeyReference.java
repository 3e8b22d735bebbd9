/*
 * Weakly references a CacheOwner while holding its key strongly, so the key stays readable after
 * the owner is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
    public final Object key;

    public WeakKeyReference(CacheOwner cacheOwner, Object obj) {
        super(cacheOwner);
        this.key = obj;
    }
}
