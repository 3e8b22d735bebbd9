/*
 * Attaches a suppressed throwable to an error. It uses Throwable.addSuppressed unless the stored
 * SDK level is known and below 19, in which case the base class handles it.
 */
package unnamed;

public class ThrowableSuppressor extends SuppressionSupport {

    public ThrowableSuppressor() {
        super(0);
    }

    @Override // unnamed.SuppressionSupport
    public final void addSuppressed(Throwable error, Throwable suppressed) {
        error.getClass();
        suppressed.getClass();
        Integer sdkInt = DeviceInfo.sdkInt;
        // A null sdkInt counts as new enough, so the built-in addSuppressed is used.
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            error.addSuppressed(suppressed);
        } else {
            super.addSuppressed(error, suppressed);
        }
    }

    public ThrowableSuppressor(int i) {
        super(0);
    }
}
