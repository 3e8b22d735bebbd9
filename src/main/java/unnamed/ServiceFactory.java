/*
 * Builds one of two services on each get call, selected by which constructor set classId. With 0,
 * it makes a store from a context, a coroutine context and a serializer. With 1, it makes a
 * ScopedService from three providers. Each get queries the providers again, and nothing is cached
 * in this class.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class ServiceFactory implements Provider {
    public final int classId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The context provider lands in thirdProvider, and get reads its instance field directly
     * rather than calling get.
     */
    public ServiceFactory(InstanceProvider contextProvider, Provider firstProvider, Provider secondProvider) {
        this.classId = 0;
        this.thirdProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        switch (this.classId) {
            case 0:
                // thirdProvider must be an InstanceProvider here, or this cast fails.
                Context context = (Context) ((InstanceProvider) this.thirdProvider).instance;
                CoroutineContext coroutineContext = (CoroutineContext) this.firstProvider.get();
                StoreSerializer serializer = (StoreSerializer) this.secondProvider.get();
                // The serializer is used both as the store's serializer and inside the corruption
                // handler.
                return StoreFactory.create(serializer, new CorruptionHandler(new IndexedFunction(serializer, 15), 2), ContextScopes.checkContext(coroutineContext), new ContextFunction(context, 1));
            default:
                return new ScopedService((CoroutineContext) this.firstProvider.get(), (Clock2) this.secondProvider.get(), (ServiceComponent) this.thirdProvider.get());
        }
    }

    /**
     * The providers must yield a CoroutineContext, a Clock2 and a ServiceComponent, in that order.
     */
    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.classId = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
