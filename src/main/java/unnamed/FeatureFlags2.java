/*
 * Single instance holding one flag that is always true.
 */
package unnamed;

public final class FeatureFlags2 {
    public static final FeatureFlags2 instance = new FeatureFlags2();
    public static final boolean enabled = true;

    private FeatureFlags2() {
    }
}
