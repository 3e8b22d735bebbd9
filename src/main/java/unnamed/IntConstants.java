/*
 * Holds the int constant ZERO, assigned 0 at class load.
 */
package unnamed;

public abstract class IntConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        int l = BaseConstants.VALUE;
    }
}
