package unnamed;

public final class ThrowingSink implements EventEncoder {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        DescriptorRegistry.register("clsId");
    }

    // Rejects every value once the null check has run.
    @Override
    public final void encode(Object value, Object output) {
        // A null value throws NullPointerException here, before the ClassCastException.
        value.getClass();
        throw new ClassCastException();
    }
}
