// Stand-in for what a Resolver gives back; no member of it is called.
package unnamed;

public class ResolveResult {
}
