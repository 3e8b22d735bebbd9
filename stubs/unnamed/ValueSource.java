// Stand-in for the value a ValueWrapper shows as its text.
package unnamed;

public interface ValueSource {
}
