/*
 * A startup step that calls recover() only when the subclass's needsRecovery() returns true,
 * logging one line before recovering.
 */
package unnamed;

public abstract class SubscriptionRecoveryStarter implements Startable {
    public abstract boolean needsRecovery();

    public abstract void recover();

    @Override
    public final void start() {
        if (needsRecovery()) {
            AppLogger.log("Recovering missing push subscription ID in the config model store.");
            recover();
        }
    }
}
