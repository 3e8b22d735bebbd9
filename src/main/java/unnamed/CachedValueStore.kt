package unnamed

import android.content.Context

/**
 * Base class for data stores that cache a value and deliver changes to listeners.
 * Subclasses implement [load], [start], and [stop].
 * The base class handles listener notification, deduplication, and executor delivery.
 */
abstract class CachedValueStore<T>(
    context: Context,
    val config: ValueConfig
) {
    val appContext: Context = context.applicationContext
    val lock = Any()
    val listeners = mutableSetOf<ValueListener<T>>()
    @JvmField
    var currentValue: T? = null

    /**
     * Loads the current value from the data source.
     * @return The loaded value, or null if no value is available.
     */
    abstract fun load(): T?

    /**
     * Starts observing the data source for changes.
     */
    abstract fun start()

    /**
     * Stops observing the data source.
     */
    abstract fun stop()

    /**
     * Updates the cached value and notifies all listeners on the configured executor.
     * Ignores a value equal to a non-null current value.
     */
    fun updateValue(value: T) {
        synchronized(lock) {
            if (currentValue != null && value == currentValue) return
            currentValue = value
            val snapshot = listeners.toList()
            config.executor.execute {
                snapshot.forEach { it.onValue(value) }
            }
        }
    }
}
