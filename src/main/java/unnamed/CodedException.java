/*
 * Wraps a cause exception together with an integer code through ProtoException.
 */
package unnamed;

public final class CodedException extends ProtoException {

    public CodedException(Exception cause, int code) {
        super(cause, code);
    }
}
