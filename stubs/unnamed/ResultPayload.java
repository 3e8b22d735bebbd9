// Stand-in for the result type ResultListener is told of; no member of it is called.
package unnamed;

public interface ResultPayload {
}
