/*
 * Holds one shared HeaderProvider built from five fixed short keys, given in this order.
 */
package unnamed;

public abstract class ParamKeys {

    public static final HeaderProvider KEYS = HeaderProvider.of("nm", "p", "s", "hd", "d");

}
