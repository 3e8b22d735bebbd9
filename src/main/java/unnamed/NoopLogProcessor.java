package unnamed;

/** A LogRecordProcessor implementation that drops all log records. */
public final class NoopLogProcessor implements LogExporter {
    /**
     * Shared instance; the processor holds no state, so one copy serves all callers.
     */
    public static final NoopLogProcessor INSTANCE = new NoopLogProcessor();

    @Override
    public void onEmit(ContextElement context, WritableLogRecord log) {
        // No implementation
    }

    @Override
    public String toString() {
        return "NoopLogRecordProcessor";
    }
}
