// Stand-in for the request EventCallback is told has started; no member of it is called.
package unnamed;

public interface TrackedRequest {
}
