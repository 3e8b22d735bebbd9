/*
 * Converts a non-empty intent extras bundle to JSON, moves an actionId from the nested custom JSON
 * onto the root object, and hands the result on. handleIntent builds that object and calls
 * handleAction. handleAction asks the delegate, cast to ActionService, whether it can handle the
 * object, and only then executes it wrapped in a one-element JSONArray.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public class ActivityHandler(
    private val actionDelegate: ActionDelegate,
) : IntentHandler {
    public suspend fun handleIntent(activity: Activity, intent: Intent?) {
        intent ?: return

        val ordinal: JSONObject? = if (!BundleUtils.hasContent(intent.getExtras())) {
            null
        } else {
            val json = JsonUtils2.bundleToJson(intent.getExtras()!!)
            // If custom is absent or is not valid JSON, the JSONException is caught and the extras
            // JSON goes on without the moved actionId.
            try {
                // Promote actionId from nested json to root
                val custom = JSONObject(json.optString("custom"))
                val findActionId = custom.remove("actionId") as String?
                findActionId?.let {
                    json.put("actionId", it)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            json
        }

        ordinal ?: return
        handleAction(activity, ordinal)
    }

    public suspend fun handleAction(activity: Activity, jsonObject: JSONObject) {
        val actionDelegate = actionDelegate
        if (!(actionDelegate as ActionService).canHandle(activity, jsonObject)) {
            return
        }

        val array = JSONArray()
        array.put(jsonObject)
        (actionDelegate as ActionService).execute(activity, array)
    }
}
