/*
 * Holds one shared converter, built at class initialization from the provider factory's converter.
 */
package unnamed;

public abstract class WebViewCompatHolder {

    public static final CompatConverter compatConverter =
            new CompatConverter(WebViewFeature.providerFactory.getWebkitToCompatConverter(), 14);
}
