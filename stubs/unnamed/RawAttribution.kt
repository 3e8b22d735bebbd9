// Stand-in for OneSignal's OutcomeSource under its R8 name: the directly and indirectly attributed notifications of an outcome.
package unnamed

class RawAttribution(@JvmField val direct: AttributionBody?, @JvmField val indirect: AttributionBody?)
