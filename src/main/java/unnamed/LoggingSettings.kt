/*
 * Exposes two logging values, read from the inherited settings store under the keys "logLevel" and
 * "isEnabled".
 */
package unnamed

class LoggingSettings(delegate: SettingsModel, context: String) :
    SettingsModel(delegate, context) {

    val logLevel: LogLevel?
        get() {
            val v: Any? = readValue("logLevel", null)
            // A stored String goes through LogLevel.valueOf, which throws for unknown names. Any
            // other non-LogLevel value fails the cast.
            return when (v) {
                null -> null
                is String -> LogLevel.valueOf(v)
                is LogLevel -> v
                else -> v as LogLevel
            }
        }

    val isEnabled: Boolean
        get() = readBoolean("isEnabled") { false }
}
