// Stand-in for what a ResponseFetcher gives back; no member of it is called.
package unnamed;

public class LoadResponse {
}
