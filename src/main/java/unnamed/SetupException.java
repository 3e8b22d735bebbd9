/*
 * Checked exception that carries only a message string, passed on to Exception.
 */
package unnamed;

public final class SetupException extends Exception {
    public SetupException(String str) {
        super(str);
    }
}
