/*
 * A constraint controller for work whose spec requires a METERED network; such work is held back
 * unless the network state is connected, metered and not blocked.
 */
package unnamed;

public final class NetworkMeteredConstraintController extends ConstraintController {
    public NetworkMeteredConstraintController(CachedValueStore cachedValueStore) {
        super(cachedValueStore);
    }

    @Override
    public boolean hasConstraint(WorkSpecRecord workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public int getConstraintType() {
        return 7;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState2 networkState = (NetworkState2) value;
        // Any one failing condition constrains the work, so connected, metered and unblocked is
        // the only state that lets it run.
        return !networkState.isConnected || !networkState.isMetered || networkState.isBlocked;
    }

    static {
        LogManager.setTag("NetworkMeteredCtrlr");
    }
}
