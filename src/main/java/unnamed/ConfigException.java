/*
 * Thin subclass of CodedException whose two constructors pass their arguments unchanged to the
 * parent.
 */
package unnamed;

public final class ConfigException extends CodedException {
    public ConfigException(int i, String str, Exception exc) {
        super(i, str, exc);
    }

    public ConfigException(Exception exc, int i) {
        super(exc, i);
    }
}
