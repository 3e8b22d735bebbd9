package unnamed

import org.json.JSONObject

// Stores the checker's verdict on the json in the network state
suspend fun jsonBoolean(networkState: NetworkState, json: JSONObject, checker: JsonChecker) {
    // This overwrites any earlier value, so connected reflects only the latest check.
    networkState.connected = checker.check(json)
}
