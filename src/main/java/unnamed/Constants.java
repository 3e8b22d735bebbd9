/*
 * Holds the NONE constant, 0, and the static block also reads Defaults.VALUE.
 */
package unnamed;

public abstract class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        int value = Defaults.VALUE;
    }
}
