package unnamed

import org.json.JSONObject

// Forwards the request to the repository and returns its result
suspend fun sendRequest(
        repository: RequestRepository,
        path: String,
        tag: String,
        requestBody: JSONObject,
        flags: Int,
        config: RequestConfig
): Any? =
        repository.send(path, tag, requestBody, flags, config)
