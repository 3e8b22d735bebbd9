/*
 * Holds one AdStateHolder, built with argument 12 when the class initializes.
 */
package unnamed;

public abstract class Holder {
    public static final AdStateHolder instance = new AdStateHolder(12);
}
