/*
 * Glide model loader that keeps one shared instance per equal ModelUrl through a cache, and pairs
 * that instance with an HttpFetcher whose timeout is read from the load options.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CachingUrlLoader implements ModelLoader {
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final TypedCallbackHolder cache;

    public CachingUrlLoader(TypedCallbackHolder typedCallbackHolder) {
        this.cache = typedCallbackHolder;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object model) {
        return true;
    }

    @Override // unnamed.ModelLoader
    public final ModelLoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        ModelUrl url = (ModelUrl) model;
        UrlCache urlCache = (UrlCache) this.cache.target;
        UrlKey key = UrlKey.obtain(url);
        // The pooled key is needed only for this lookup, so it goes back to UrlKey's pool under
        // the pool's lock, and the put below obtains its own key because the pooled one may be
        // handed to another caller.
        Object cachedObj = urlCache.get(key);
        // Return the lookup key to the shared pool
        ArrayDeque pool = UrlKey.pool;
        synchronized (pool) {
            pool.offer(key);
        }
        ModelUrl cached = (ModelUrl) cachedObj;
        // On a miss this url becomes the cached instance, and on a hit the earlier equal instance
        // replaces it.
        if (cached == null) {
            urlCache.put(UrlKey.obtain(url), url);
        } else {
            url = cached;
        }
        int intValue = (Integer) options.get(TIMEOUT);
        return new ModelLoadData(url, new HttpFetcher(url, intValue));
    }
}
