/*
 * Immutable record of a show request kept while its ad loads. Every field is an Object, so the
 * load listener casts each one back (Runnable, Activity, controller, String) before use.
 */
package unnamed;

/**
 * A show request waiting for its ad to load: the load callback removes the timeout and shows the ad
 * with these arguments. The controller is an AdController (interstitial) or a ProgressController
 * (rewarded).
 */
public final class PendingAdShow {
    /**
     * Posted on the main handler. The load listener removes it so the timeout cannot fire after
     * the request is settled.
     */
    public final Object timeoutRunnable;
    public final Object activity;
    public final Object controller;
    public final Object placement;
    public final Object adUnit;
    public final boolean force;

    public PendingAdShow(Object timeoutRunnable, Object activity, Object controller, Object placement, Object adUnit, boolean force) {
        this.timeoutRunnable = timeoutRunnable;
        this.activity = activity;
        this.controller = controller;
        this.placement = placement;
        this.adUnit = adUnit;
        this.force = force;
    }

    /**
     * Shorthand for a request with force set to false.
     */
    public PendingAdShow(Object timeoutRunnable, Object activity, Object controller, Object placement, Object adUnit) {
        this(timeoutRunnable, activity, controller, placement, adUnit, false);
    }
}
