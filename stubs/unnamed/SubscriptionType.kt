// Stand-in for OneSignal's SubscriptionType under its R8 name: the channel a subscription delivers on.
package unnamed

enum class SubscriptionType { EMAIL, SMS, PUSH }
