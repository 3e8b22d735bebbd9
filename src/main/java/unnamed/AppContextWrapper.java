/*
 * Wraps the application context and carries the collaborators handed to its constructor as public
 * fields; the component is built lazily through componentHolder and read with getComponent.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class AppContextWrapper
extends ContextWrapper {
    /**
     * One registry instance shared by every wrapper.
     */
    public static final CompanionRegistry registry = new CompanionRegistry();
    public final List listeners;
    public final BytePool config;
    public final Dispatcher dispatcher;
    public final LazyComponent componentHolder;
    public final AdStateHolder repository;
    public final ItemClickCallback scope;
    public final ComponentFactory factory;
    /**
     * Starts null; the constructor never sets it.
     */
    public NavigationHost navigationHost;

    public AppContextWrapper(Context context, BytePool bytePool, ComponentSource componentSource, AdStateHolder adStateHolder, ClickUtils clickUtils, Dispatcher dispatcher, List list, ComponentFactory componentFactory, ItemClickCallback itemClickCallback) {
        // Passing the application context keeps the wrapper from holding the given context, such
        // as an activity, directly.
        super(context.getApplicationContext());
        this.config = bytePool;
        this.repository = adStateHolder;
        this.listeners = list;
        this.dispatcher = dispatcher;
        this.factory = componentFactory;
        this.scope = itemClickCallback;
        this.componentHolder = new LazyComponent(componentSource);
    }

    public final Component getComponent() {
        return (Component)this.componentHolder.get();
    }
}
