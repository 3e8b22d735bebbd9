/*
 * Supplier whose kind code chooses what get returns: shared constants, fresh collections or
 * holders, a lazily resolved provider's value, or a random factor. Kinds 0, 5 and 6 return the
 * same object each time, and kinds 2, 3 and 7 to 10 create a new one per call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0: yield Collections.EMPTY_MAP;
            case 1: {
                InstanceProvider provider = ProviderRegistry.instance;
                // Double-checked lookup: the lock is taken only while no instance is set, and the
                // field is read again inside it. When loadInstance finds none, the default
                // provider is stored so later calls skip loading.
                if (provider == null) {
                    Object lock = ProviderRegistry.lock;
                    synchronized (lock) {
                        provider = ProviderRegistry.instance;
                        if (provider == null) {
                            provider = ProviderRegistry.loadInstance();
                            if (provider == null) {
                                provider = DefaultInstanceProvider.INSTANCE;
                                ProviderRegistry.setInstance(provider);
                            }
                        }
                    }
                }
                yield provider.provide();
            }
            case 2: yield new IdentityHashMap();
            case 3: yield new ArrayList();
            // Returns a factor from 0.8 inclusive to 1.2 exclusive, using the calling thread's
            // random generator.
            case 4: yield Double.valueOf(ThreadLocalRandom.current().nextDouble(0.8d, 1.2d));
            case 5: yield FallbackHolder.VALUE;
            case 6: yield SharedHolder.INSTANCE;
            case 7: yield new ValueHolder();
            case 8: yield new ValueHolder();
            case 9: yield new ValueContainer();
            case 10: yield new ValueContainer();
            // Any kind outside 0 to 10 produces a new ValueBox.
            default: yield new ValueBox();
        };
    }
}
