/*
 * Syncs tags for one request: it marks whether this is the first sync, runs the dispatcher's
 * prepare, tag list, mark and commit steps in that order, then applies any payload tag sets and
 * removals to the tag store, and finally flushes the pending keys.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

internal suspend fun doTagSync(
    context: TagRequest,
    orchestrator: InAppMessagesManager,
    dispatcher: InAppMessageDispatcher,
) {
    // isSyncDone is set on the first call, so only the first request per orchestrator is flagged
    // as first.
    context.isFirstRequest = if (orchestrator.isSyncDone) {
        false
    } else {
        orchestrator.isSyncDone = true
        true
    }
    dispatcher.prepareSync(orchestrator, context)

    dispatcher.updateTagList(orchestrator, context.pendingTags)

    dispatcher.markSynced(context)
    dispatcher.commitSync(orchestrator, context)

    context.payload?.let { payload ->
        dispatcher.fromLegacy.apply {
            payload.tagsJson?.let { json ->
                val keys = json.keys()
                // Keeps keys in JSON order.
                val tags = LinkedHashMap<String, String>()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Any exception for one key is dropped, and the loop moves on to the next key.
                    runCatching {
                        val value = json.opt(key)
                        when (value) {
                            is JSONArray, is JSONObject -> Log.warn("Omitting key '$key'! sendTags DO NOT supported nested values!")
                            else -> {
                                // Null and empty values both become empty strings; for example
                                // {"a":null,"b":5} gives a="" and b="5".
                                if (json.isNull(key) || "" == value) tags[key] = ""
                                else tags[key] = value.toString()
                            }
                        }
                    }
                }
                val store = this as PropertyTagStore
                Log.log(LogLevel.DEBUG, "setTags(tags: $tags)")
                // a single empty key rejects the whole batch
                if (tags.keys.any { it.isEmpty() }) {
                    Log.log(LogLevel.ERROR, "Cannot add tag with empty key")
                } else {
                    for ((key, value) in tags) {
                        (store.properties.get() as TagProperties).tags[key] = value
                    }
                }
            }
            payload.removeKeys?.let { jsonArr ->
                val keys = JsonConverters.stringsOf(jsonArr)
                val store = this as PropertyTagStore
                Log.log(LogLevel.DEBUG, "removeTags(keys: $keys)")
                // As with setting, one empty key skips every removal in the batch.
                if (keys.any { it.isEmpty() }) {
                    Log.log(LogLevel.ERROR, "Cannot remove tag with empty key")
                } else {
                    for (key in keys) {
                        (store.properties.get() as TagProperties).tags.remove(key)
                    }
                }
            }
        }
    }
    // Runs whether or not there was a payload.
    dispatcher.flush(orchestrator.flushDispatcher, context.pendingKeys)
}
