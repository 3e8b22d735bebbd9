/*
 * Produces one of two values, chosen by kind. Kind 0 submits an ExtrasReader task to the owner's
 * runner and returns what submit returns. Any other kind builds a KeyedContextStore from a Context
 * and the app's persistence key.
 */
package unnamed;

import android.content.Context;

public final class FactorySupplier implements ValueProvider {

    public final int kind;

    public final Object primary;
    public final Object secondary;

    public FactorySupplier(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any kind other than 0 takes the default branch, so primary and secondary must match the
        // casts for that kind or a ClassCastException follows.
        switch (kind) {
            case 0:
                PairHolder pairHolder = (PairHolder) primary;
                ServiceOwner owner = (ServiceOwner) secondary;
                return owner.runner.submit(new ExtrasReader(owner, pairHolder));
            default:
                FirebaseAppManager app = (FirebaseAppManager) primary;
                Context appContext = (Context) secondary;
                String persistenceKey = app.getPersistenceKey();
                RegisteredService service = (RegisteredService) app.componentRuntime.get(RegisteredService.class);
                return new KeyedContextStore(appContext, persistenceKey);
        }
    }
}
