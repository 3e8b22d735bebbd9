// Stand-in for the provider a ResultHolder delegates to; no member of it is called.
package unnamed;

public interface ResultProvider {
}
