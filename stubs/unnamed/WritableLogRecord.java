// Stand-in for OpenTelemetry's ReadWriteLogRecord that R8 merged under this name; processors only receive it, so no
// members yet.
package unnamed;

public interface WritableLogRecord {
}
