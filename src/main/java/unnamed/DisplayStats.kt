/*
 * Tracks how many times and when an in-app message was shown, along with its display limit and
 * minimum delay between displays. One constructor restores a recorded count and time; the other
 * reads limit and delay from JSON and sets initialized. Values that are not supplied keep their
 * defaults: limit 1, delay 0, count 0 and time -1.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class DisplayStats(
    val messageConfig: TimeProvider
) {
    /**
     * True when built from a JSON config.
     */
    var initialized: Boolean = false

    var lastDisplayTime: Long = -1

    var displayQuantity: Int = 0

    /**
     * Maximum number of times a message can be displayed.
     */
    var displayLimit: Int = 1

    /**
     * Minimum delay between message displays.
     */
    var displayDelay: Long = 0

    constructor(
        lastTimeDisplayed: Int,
        lastDisplayTimeSeconds: Long,
        clock: TimeProvider
    ) : this(messageConfig = clock) {
        displayQuantity = lastTimeDisplayed
        lastDisplayTime = lastDisplayTimeSeconds
    }

    @Throws(JSONException::class)
    constructor(
        json: JSONObject,
        clock: TimeProvider
    ) : this(messageConfig = clock) {
        initialized = true

        // json.get throws JSONException if either key is missing. A limit that is not an Int, or a
        // delay that is neither Long nor Int, keeps its default.
        val limitObj = json.get("limit")
        val delayObj = json.get("delay")
        if (limitObj is Int) {
            displayLimit = limitObj
        }

        if (delayObj is Long) {
            displayDelay = delayObj
        } else if (delayObj is Int) {
            displayDelay = delayObj.toLong()
        }
    }

    override fun toString(): String {
        return ("OSInAppMessageDisplayStats{" +
                "lastDisplayTime=" + lastDisplayTime +
                ", displayQuantity=" + displayQuantity +
                ", displayLimit=" + displayLimit +
                ", displayDelay=" + displayDelay +
                '}')
    }

    companion object
}
