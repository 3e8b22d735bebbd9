// Stand-in for OkHttp's DiskLruCache.Editor that R8 merged under this name; only the commit (release) a finished
// cache body stream calls.
package unnamed;

public interface CloseCallback {
    void release();
}
