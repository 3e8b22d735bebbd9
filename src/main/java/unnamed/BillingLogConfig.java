/*
 * Holds one static flag for the whole process, false until set; the private constructor stops
 * instances being made.
 */
package unnamed;

/**
 * The billing helper's switch for its debug log.
 */
public final class BillingLogConfig {
    public static boolean debug;

    private BillingLogConfig() {
    }
}
