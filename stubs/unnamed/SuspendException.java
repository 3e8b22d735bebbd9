// Stand-in for the R8-merged unchecked exception a suspended call may end with.
package unnamed;

public class SuspendException extends RuntimeException {
    public SuspendException(String message) {
        super(message);
    }
}
