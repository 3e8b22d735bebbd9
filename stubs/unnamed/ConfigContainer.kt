// Stand-in for Firebase Remote Config's ConfigContainer: one set of key/value pairs.
package unnamed

import org.json.JSONObject

class ConfigContainer private constructor(@JvmField val configs: JSONObject) {

    class Builder {
        var defaults = JSONObject()

        // A copy, so later changes to the builder's object do not reach the container.
        fun build() = ConfigContainer(JSONObject(defaults.toString()))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
