/*
 * Putting an event name already stored replaces its earlier value.
 */
package unnamed

// The tracked events' values, by event name.
object EventTracker {
    val storage = HashMap<String, String>()
}
