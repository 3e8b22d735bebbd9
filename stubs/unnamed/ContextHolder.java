// Stand-in for OpenTelemetry's holder of the process-wide context storage that R8 merged under this name.
package unnamed;

public final class ContextHolder {
    public static final ScopeContext storage = new ScopeContext();

    private ContextHolder() {
    }
}
