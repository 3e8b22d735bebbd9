/*
 * Backs a "properties" delegate whose factory returns a new FcmTokenPropertyValue on each invoke.
 */
package unnamed

open class PropertiesHolder(t: ScopeOwner) : PropertyBase(
    PropertyDelegateBase(PropertiesFactory, "properties", t)
) {
    object PropertiesFactory : () -> Any {
        override operator fun invoke(): FcmTokenPropertyValue {
            return FcmTokenPropertyValue()
        }
    }
}
