/*
 * Sets DEFAULT_MODE to 0 and initializes the shared executor holder when this class loads.
 */
package unnamed;

public abstract class ConfigConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        ExecutorHolder.instance.ensureInitialized();
    }
}
