package unnamed;

public final class ClientMetricsSink implements EventEncoder {
    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        DescriptorRegistry.register("clientMetrics");
    }

    // Rejects every value once the null check has run.
    @Override
    public final void encode(Object value, Object output) {
        // A null value throws NullPointerException first; any other value reaches the
        // ClassCastException.
        value.getClass();
        throw new ClassCastException();
    }
}
