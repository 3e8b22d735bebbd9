// Stand-in for the R8-merged exception base CodedException extends: a cause and a code.
package unnamed;

public class ProtoException extends Exception {
    public final int code;

    public ProtoException(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
