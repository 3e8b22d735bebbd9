/*
 * Parses an in-app message outcome from JSON. name is required, and getString throws JSONException
 * when it is absent; weight defaults to 0 and unique to false.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class OSInAppMessageOutcome @Throws(JSONException::class) constructor(json: JSONObject) {
    val name: String = json.getString("name")
    val weight: Float = if (json.has("weight")) json.getDouble("weight").toFloat() else 0f
    val unique: Boolean = json.has("unique") && json.getBoolean("unique")

    override fun toString(): String {
        return "OSInAppMessageOutcome{" +
                "name='" + name + '\'' +
                ", weight=" + weight +
                ", unique=" + unique +
                '}'
    }

    companion object
}
