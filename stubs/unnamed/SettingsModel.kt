// Stand-in for OneSignal's Model (a property map nested in a parent model) under its R8 name; only the reads its subclasses make.
package unnamed

open class SettingsModel(@JvmField val parentModel: SettingsModel?, @JvmField val parentProperty: String?) : OneSignalPrefs() {

    // A missing property reads as the default given.
    fun readValue(name: String, defaultValue: Any?): Any? = if (data.containsKey(name)) data[name] else defaultValue

    fun readBoolean(name: String, defaultValue: () -> Boolean): Boolean = data[name] as Boolean? ?: defaultValue()
}
