/*
 * Exception whose three constructors pass a message, a cause, or both to BaseStreamException.
 */
package unnamed;

public final class StreamException extends BaseStreamException {
    public StreamException(String s, Throwable cause) {
        super(s, cause);
    }

    public StreamException(String s) {
        super(s);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
