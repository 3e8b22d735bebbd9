/*
 * Holds one DelegateHandle reference, set once by the constructor and never reassigned.
 */
package unnamed;

public final class DelegateWrapper {

	public final DelegateHandle delegate;

	public DelegateWrapper(final DelegateHandle delegate) {
		this.delegate = delegate;
	}

}
