// Stand-in for the delegate type DelegateWrapper holds; no member of it is called.
package unnamed;

public interface DelegateHandle {
}
