/*
 * Looks up components by exact class through a process-wide default registry. getDefault returns
 * whatever init stored, so it is null until init runs. AppComponents recognises only
 * RemoteConfigProvider.
 */
package unnamed;

import android.content.Context;

public interface ComponentRegistry {
    ComponentProvider getComponent(Class cls);

    boolean hasComponent(Class cls);

    /** Called once at application start, before anything asks for getDefault(). */
    static void init(Context context) {
        // The provider is built on the application context, not on the caller's context.
        AppComponents.instance = new AppComponents(context.getApplicationContext());
    }

    static ComponentRegistry getDefault() {
        return AppComponents.instance;
    }

    /** The app's own components, all built on the application context. */
    final class AppComponents implements ComponentRegistry {
        static AppComponents instance;

        private final RemoteConfigProvider remoteConfig;

        AppComponents(Context context) {
            remoteConfig = new RemoteConfigProvider(context);
        }

        @Override
        public ComponentProvider getComponent(Class cls) {
            // Only an exact class match returns the provider, so a subclass or any other class
            // gets null.
            return hasComponent(cls) ? remoteConfig : null;
        }

        @Override
        public boolean hasComponent(Class cls) {
            return cls == RemoteConfigProvider.class;
        }
    }
}
