/*
 * Declares one method that returns the implementer's component, typed by T.
 */
package unnamed

// A fragment that builds its component itself and injects itself through it when attached.
interface GeneratedComponentManager<T> {
    fun generatedComponent(): T
}
