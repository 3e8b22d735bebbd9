// Stand-in for OpenTelemetry's LogRecordProcessor that R8 merged under this name; only onEmit, the call processors
// implement for each emitted record.
package unnamed;

public interface LogExporter {
    void onEmit(ContextElement context, WritableLogRecord log);
}
