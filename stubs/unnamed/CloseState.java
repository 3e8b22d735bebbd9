// Stand-in for OkHttp's Cache.RealCacheRequest that R8 merged under this name: whether the request's body stream
// has finished (dirty) and the cache editor it commits to (primary).
package unnamed;

public class CloseState {
    public boolean dirty;
    public Object primary;

    public CloseState(Object primary) {
        this.primary = primary;
    }
}
