// Stand-in for the R8-merged stream exception base StreamException extends: a message and/or a cause.
package unnamed;

public class BaseStreamException extends RuntimeException {
    public BaseStreamException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseStreamException(String message) {
        super(message);
    }

    public BaseStreamException(Throwable cause) {
        super(cause);
    }
}
