/*
 * The operator lets callers write editor[key] = value.
 */
package unnamed

// Preferences being edited: writePreference sets one key (null removes it).
interface PreferenceEditor {
    operator fun set(key: PreferenceKey, value: Any?)
}
