/*
 * Supplies PropertyBase with a delegate keyed "identity" whose factory, one shared
 * IdentityFactory, creates a new OneSignalProperties on each invoke.
 */
package unnamed

open class IdentityProvider : PropertyBase {
    internal class IdentityFactory private constructor() : () -> OneSignalProperties {
        override fun invoke(): OneSignalProperties = OneSignalProperties()

        companion object {
            @JvmField val instance = IdentityFactory()
        }
    }

    constructor(scopeOwner: ScopeOwner) : super(
        PropertyDelegateBase(IdentityFactory.instance, "identity", scopeOwner)
    )
}
