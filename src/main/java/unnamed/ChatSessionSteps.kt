/*
 * runInitTask asks the server for a new session, fetchTimeline reads an existing session's
 * entries, and buildItems maps those entries to adapter items. Both failure notifiers end in
 * onLoadFailed, and both success notifiers in onDataReady.
 */
package unnamed

import com.example.funsolchatgpt.clean.data.chatApiV3.repository.InitChatSessionV3Repository
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResult
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResult
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.TimelineEntry
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem

// The steps syncChatSession runs: start a session, read one's timeline, and tell the screen.

suspend fun runInitTask(useCase: ChatUseCase): InitChatSessionResult {
    return try {
        // The return inside run leaves runInitTask itself. With no headers, no request is sent and
        // no event is posted.
        val headers = useCase.headerProvider.authHeaders() ?: run {
            useCase.logFailure("Invalid Header ")
            return InitChatFailure("Response not successful")
        }
        // Started is posted before the blocking call and Succeeded only after a reply with a
        // session id. A failed call therefore leaves a started event with no matching success.
        useCase.events.post(ApiRequestStarted(ApiRequestType.INIT_CHAT))
        val response = (useCase.repository as InitChatSessionV3Repository).initChatSession(headers).execute()
        val body = response.body()
        // A reply without a session id is no session.
        if (response.isSuccessful && body?.session_id != null) {
            useCase.events.post(ApiRequestSucceeded(ApiRequestType.INIT_CHAT))
            InitChatSessionSuccess(body)
        } else {
            useCase.logFailure(response.code().toString())
            InitChatFailure("Response not successful")
        }
    } catch (e: Exception) {
        useCase.logFailure(e.toString())
        InitChatFailure("Error: ${e.message}")
    }
}

/**
 * The work is done by AiArtPromptCoroutine kind 23. Its result is cast, so any other type throws
 * ClassCastException.
 */
suspend fun fetchTimeline(useCase: ChatUseCase, sessionId: String): ChatTimelineResult =
    AiArtPromptCoroutine(useCase, sessionId, 23).invoke(null) as ChatTimelineResult

/**
 * Gives one item per entry, in timeline order; an empty timeline gives an empty list.
 */
fun buildItems(timeline: List<TimelineEntry>, mapper: (TimelineEntry) -> ChatAdapterItem): List<ChatAdapterItem> =
    timeline.map(mapper)

fun notifyInitFailed(api: ChatSessionHandle) = api.onLoadFailed()

fun notifySessionStarted(vm: ChatSessionViewModel, api: ChatSessionHandle) = api.onDataReady()

fun notifyTimelineFailed(api: ChatSessionHandle) = api.onLoadFailed()

fun notifyTimelineLoaded(api: ChatSessionHandle) = api.onDataReady()
