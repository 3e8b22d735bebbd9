package unnamed;

/**
 * Looks up components by class; hasComponent tells whether a lookup can succeed.
 */
public interface ComponentRegistry {
    ComponentProvider getComponent(Class cls);

    boolean hasComponent(Class cls);
}
