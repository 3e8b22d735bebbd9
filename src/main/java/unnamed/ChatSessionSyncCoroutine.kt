package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResult
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResult
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncChatSession(
  vm: ChatSessionViewModel,
  second: String?,
  api: ChatSessionHandle
) {
  val mutableList = vm.adapterItems
  // The list is rebuilt from scratch, with the optional neutral item always first.
  mutableList.clear()
  second?.let {
    mutableList.add(
      ChatAdapterItem(
        false,
        it,
        false,
        LikeState.NEUTRAL
      )
    )
  }
  var currSessionId = vm.sessionId
  if (currSessionId == null) {
    val initResult: InitChatSessionResult =
      withContext(Dispatchers.IO) { runInitTask(vm.initChatApi) }
    // With no session id, a new session is created; on failure, listeners are told and nothing is
    // loaded.
    if (initResult is InitChatFailure) {
      withContext(Dispatchers.Main) { notifyInitFailed(api) }
      return
    }
    if (initResult is InitChatSessionSuccess) {
      val initSessionId = initResult.data.session_id
      vm.sessionId = initSessionId
      currSessionId = initSessionId
      vm.loadChatSession(vm.chatStore, currSessionId ?: "")
      withContext(Dispatchers.Main) { notifySessionStarted(vm, api) }
      return
    }
    // Any other init result ends the sync without notifying anyone.
    return
  } else {
    // Continue with existing session logic
    vm.loadChatSession(vm.chatStore, currSessionId)
    val timelineResult: ChatTimelineResult =
      withContext(Dispatchers.IO) { fetchTimeline(vm.timelineApi, currSessionId) }
    if (timelineResult is TimelineFailure) {
      withContext(Dispatchers.Main) { notifyTimelineFailed(api) }
      return
    }
    if (timelineResult is TimelineSuccess) {
      val timeline = timelineResult.data.data.timeline

      val chatItems = withContext(Dispatchers.IO) {
        buildItems(timeline, vm.timelineMapper)
      }

      // Timeline items are appended after the optional neutral item.
      vm.adapterItems.addAll(chatItems)

      withContext(Dispatchers.Main) {
        notifyTimelineLoaded(api)
      }
    }
    return
  }
}

// The WorkManager and DataStore library roles merged here are reached by nothing in the app: removed.
