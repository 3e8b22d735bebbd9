/*
 * Builds a new PerformanceMonitor on every get() call from seven suppliers, casting each result to
 * the monitor's parameter type. Four of the suppliers are ComponentSuppliers and three are
 * ConfigSuppliers. A supplier that returns the wrong type fails its cast with ClassCastException.
 * Whether the parts are shared between monitors depends on those suppliers.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfComponentProvider implements ComponentFactory {
    public final ComponentSupplier appProvider;
    public final ComponentSupplier executorProvider;
    public final ComponentSupplier settingsProvider;
    public final ComponentSupplier backgroundExecutorProvider;
    public final ConfigSupplier remoteConfigProvider;
    public final ConfigSupplier sessionClockProvider;
    public final ConfigSupplier sessionManagerProvider;

    public PerfComponentProvider(final ComponentSupplier appProvider, final ComponentSupplier executorProvider, final ComponentSupplier settingsProvider, final ComponentSupplier backgroundExecutorProvider, final ConfigSupplier remoteConfigProvider, final ConfigSupplier sessionClockProvider, final ConfigSupplier sessionManagerProvider) {
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionClockProvider = sessionClockProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the app supplier is asked first and the
        // session manager supplier last.
        return new PerformanceMonitor((FirebaseAppManager)this.appProvider.get(), (DeferredComponent)this.executorProvider.get(), (SettingsSource)this.settingsProvider.get(), (DeferredComponent)this.backgroundExecutorProvider.get(), (RemoteConfigManager)this.remoteConfigProvider.get(), (SessionClock)this.sessionClockProvider.get(), (SessionManager)this.sessionManagerProvider.get());
    }
}
