/*
 * Exposes one static DefaultLogRecordBuilder through BuilderProvider, and every getFactory call
 * returns that same instance.
 */
package unnamed;

public final class FactoryProvider implements BuilderProvider {
    public static final FactoryProvider INSTANCE = new FactoryProvider();
    public static final DefaultLogRecordBuilder factory = new DefaultLogRecordBuilder();

    @Override
    public final LogRecordBuilder getFactory() {
        return factory;
    }
}
