// Stand-in for the R8 name of a local store a chat session keeps; the session only holds it, no member is called.
package unnamed;

public interface LocalStore {
}
