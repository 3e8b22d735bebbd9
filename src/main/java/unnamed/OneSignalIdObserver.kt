/*
 * Registers with the identity provider's observers on construction and turns each change of the
 * onesignal_id property into an identity change event, queued in its own buffer. The event pairs
 * the new value, as text, with the current external id, or an empty string when there is none.
 * Properties changes only cast their argument.
 */
package unnamed

class OneSignalIdObserver(
    oneSignalWrapper: OneSignalLifecycle,
    val identityProvider: IdentityProvider,
    val propertiesHolder: PropertiesHolder,
    modelStore: ModelStore,
    configReader: ConfigReader
) : ModelChangedHandler, PropertiesChangedHandler {
    val eventBuffer = ItemBuffer()

    init {
        identityProvider.observers.register(this)
    }

    override fun onModelUpdated(args: ModelChange, tag: String) {
        if (args.property == "onesignal_id") {
            val externalId = (identityProvider.getProperties() as OneSignalProperties).externalId ?: ""
            val changeEvent =
                IdentityChangeEvent("${args.value}", externalId)
            val bufferedEvent = BufferedIdentityEvent(changeEvent)
            eventBuffer.add(bufferedEvent)
        }
    }

    override fun onPropertiesChanged(args: OneSignalPrefs, tag: String) {
        args as OneSignalProperties
    }
}
