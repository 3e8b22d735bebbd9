/*
 * A property reference to pushSubscriptionId on OneSignalConfig with one shared INSTANCE. get
 * casts its argument, so any receiver of another type throws ClassCastException.
 */
package unnamed;

public final class PushSubscriptionIdProperty extends ReflectedProperty {
    public static final PushSubscriptionIdProperty INSTANCE = new PushSubscriptionIdProperty();

    public PushSubscriptionIdProperty() {
        super(OneSignalConfig.class, "pushSubscriptionId", "getPushSubscriptionId()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        return ((OneSignalConfig) obj).getPushSubscriptionId();
    }
}
