// Stand-in for OneSignal's OutcomeSourceBody under its R8 name: the notification and in-app message ids an outcome is attributed to.
package unnamed

import org.json.JSONArray

class AttributionBody(@JvmField val notificationIds: JSONArray?, @JvmField val inAppMessagesIds: JSONArray?)
