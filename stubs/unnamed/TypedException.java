// Stand-in for the R8-merged exception base ParseFailure extends: a message, an optional cause and a type number.
package unnamed;

public class TypedException extends RuntimeException {
    public final int type;

    public TypedException(String message, int type) {
        super(message);
        this.type = type;
    }

    public TypedException(String message, Throwable cause, int type) {
        super(message, cause);
        this.type = type;
    }
}
