// Stand-in for the cache entry's file sink (OkHttp's DiskLruCache FaultHidingSink) that R8 merged under this name;
// a sink the cache body stream writes through.
package unnamed;

public interface StreamDelegate extends DataSink {
}
