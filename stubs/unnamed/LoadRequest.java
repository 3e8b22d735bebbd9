// Stand-in for the request a ResponseFetcher loads; no member of it is called.
package unnamed;

public class LoadRequest {
}
