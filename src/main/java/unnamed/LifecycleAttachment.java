/*
 * Binds a saved-state provider to a lifecycle. attach observes the owner and registers the
 * binder's provider under key, and fails if it is already attached. ON_DESTROY clears the flag and
 * stops observing, so attach may be called again afterwards. close does nothing.
 */
package unnamed;

public final class LifecycleAttachment implements StateChangeObserver, AutoCloseable {
    public final String key;
    public final Binder binder;
    public boolean attached;

    public LifecycleAttachment(String key, Binder binder) {
        this.key = key;
        this.binder = binder;
    }

    public final void attach(StateRegistry savedStateRegistry, LifecycleRef lifecycleOwner) {
        savedStateRegistry.getClass();
        lifecycleOwner.getClass();
        boolean wasAttached = this.attached;
        // A second attach without an ON_DESTROY in between throws an IllegalStateException and
        // registers nothing.
        if (wasAttached) {
            CoroutineErrors.throwIllegalState("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycleOwner.observe(this);
        savedStateRegistry.registerProvider(this.key, (StateProvider) this.binder.holder.provider);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        // Only ON_DESTROY is handled; every other event leaves the attachment as it is.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().unobserve(this);
        }
    }
}
