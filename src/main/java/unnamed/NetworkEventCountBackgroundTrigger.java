/*
 * RoomFlowBuilder subclass whose trigger name is a fixed Firebase Performance key, with a static
 * instance field.
 */
package unnamed;

public final class NetworkEventCountBackgroundTrigger extends RoomFlowBuilder {

    public static NetworkEventCountBackgroundTrigger instance;

    @Override
    public final String getTriggerName() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }

}
