/*
 * Holds one shared HeaderProvider built from five short key strings.
 */
package unnamed;

public abstract class AbbreviatedKeys {

    public static final HeaderProvider abbreviatedKeys = HeaderProvider.of("nm", "c", "o", "tr", "hd");
}
