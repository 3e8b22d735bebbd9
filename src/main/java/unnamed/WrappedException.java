/*
 * Pairs an Exception with an int, passing both unchanged to CodedException.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(Exception exc, int i) {
        super(exc, i);
    }
}
