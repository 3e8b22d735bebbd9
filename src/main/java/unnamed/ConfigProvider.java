/*
 * Assembles an ActivityMainBinding from the objects its seven suppliers return, each time get() is
 * called. Every call asks each supplier again and creates new DefaultProvider and ProviderSlot
 * instances. Whether the remaining parts are shared between bindings depends on what those
 * suppliers return.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigProvider implements InstanceSupplier {
    public final InstanceSupplier contextProvider;
    public final InstanceSupplier dataStoreProvider;
    public final InstanceSupplier tokenProvider;
    public final LazySupplier prefsProvider;
    public final InstanceSupplier executorProvider;
    public final InstanceSupplier storageProvider;
    public final InstanceSupplier clientProvider;

    public ConfigProvider(final InstanceSupplier contextProvider, final InstanceSupplier dataStoreProvider, final InstanceSupplier tokenProvider, final LazySupplier prefsProvider, final InstanceSupplier executorProvider, final InstanceSupplier storageProvider, final InstanceSupplier clientProvider) {
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.tokenProvider = tokenProvider;
        this.prefsProvider = prefsProvider;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // Each cast fails with ClassCastException if a supplier yields another type. Suppliers are
        // asked in constructor order, except that the two new helpers are built before the client
        // is fetched.
        Context context = (Context) this.contextProvider.get();
        LocalStore dataStore = (LocalStore) this.dataStoreProvider.get();
        ServiceComponent tokenStore = (ServiceComponent) this.tokenProvider.get();
        AdLoader2 prefs = (AdLoader2) this.prefsProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        ServiceComponent storage = (ServiceComponent) this.storageProvider.get();
        // The arguments 12 and 10 are passed unchanged to these constructors; what they select is
        // decided there.
        DefaultProvider defaultProvider = new DefaultProvider(12);
        ProviderSlot providerSlot = new ProviderSlot(10);
        ServiceComponent client = (ServiceComponent) this.clientProvider.get();
        // Fields are filled one by one after construction, so the binding is complete only when
        // get() returns it.
        ActivityMainBinding binding = new ActivityMainBinding();
        binding.context = context;
        binding.dataStore = dataStore;
        binding.tokenStore = tokenStore;
        binding.prefs = prefs;
        binding.executor = executor;
        binding.storage = storage;
        binding.defaultProvider = defaultProvider;
        binding.providerSlot = providerSlot;
        binding.client = client;
        return binding;
    }
}
