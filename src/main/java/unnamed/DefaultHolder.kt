/*
 * Open subclass of PropertyDelegateBase, passing a lambda that creates a KeyValueEntry.
 */
package unnamed

open class DefaultHolder : PropertyDelegateBase<Any?>({ KeyValueEntry() })
