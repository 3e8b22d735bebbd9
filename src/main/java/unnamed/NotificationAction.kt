/*
 * Parses one action object from JSON into an id, a URL target, outcomes, tags and prompt objects.
 * The constructor throws JSONException when "outcomes", "tags" or "prompts" are present but
 * malformed.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class NotificationAction @Throws(JSONException::class) constructor(json: JSONObject, source: PromptSource) {
    private var dismissed = false
    val notificationId: String?
    private val launchUrl: String?
    var urlTarget: UrlTarget
    val outcomes = ArrayList<InAppMessageOutcome>()
    val prompts = ArrayList<PromptBase?>()
    val tags: Tags?

    init {
        this.notificationId = json.optString("id", null)
        json.optString("name", null)
        this.launchUrl = json.optString("url", null)
        json.optString("pageId", null)
        val urlTarget = json.optString("url_target", null)
        // The "url_target" text is matched case-insensitively against each UrlTarget value. A
        // missing or unrecognised value falls back to IN_APP_WEBVIEW.
        this.urlTarget =
            UrlTarget.values().firstOrNull { it.value.equals(urlTarget, ignoreCase = true) }
                ?: UrlTarget.IN_APP_WEBVIEW
        json.optBoolean("close", true)

        if (json.has("outcomes")) {
            val outcomesJson = json.getJSONArray("outcomes")
            for (i in 0 until outcomesJson.length()) {
                val obj = outcomesJson.get(i)
                // Each array element must be a JSONObject, or the cast throws ClassCastException.
                outcomes.add(InAppMessageOutcome(obj as JSONObject))
            }
        }
        tags = if (json.has("tags")) {
            val item = json.getJSONObject("tags")
            Tags(item!!)
        } else {
            null
        }

        if (json.has("prompts")) {
            val promptsJson = json.getJSONArray("prompts")
            for (i in 0 until promptsJson.length()) {
                val type = promptsJson.getString(i)
                // The cast runs only when the array has entries, so a PromptSource that is not a
                // DefaultPromptSource fails only then.
                val promptSource = source as DefaultPromptSource

                // Only "push" and "location" build prompts. Other names yield null and are skipped
                // below.
                val prompt = when (type) {
                    "push" -> PushPrompt(promptSource.pushSource)
                    "location" -> LocationPrompt(promptSource.locationSource)
                    else -> null
                }
                if (prompt != null) {
                    prompts.add(prompt)
                }
            }
        }
    }
}
