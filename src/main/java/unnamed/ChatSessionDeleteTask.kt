package unnamed

import android.util.Log

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Removes one session row from the adapter list and notifies the adapter on Main; when nothing
 * matches, the list is left unchanged.
 */
suspend fun deleteSession(adapter: ArtAdapter, index: Int, sessionId: String) {
  try {
    val list = adapter.source as ArrayList<Any?>
    // The index is used only if it is in range and its row still has the expected session id.
    if (index >= 0 && index < list.size && (list[index] as ChatSessionData).sessionId == sessionId) {
      list.removeAt(index)
      withContext(Dispatchers.Main) { adapter.notifyItemRemoved(index) }
    } else {
      // The given index is stale, so look the session up by its id
      for (i in list.indices) {
        if ((list[i] as ChatSessionData).sessionId == sessionId) {
          list.removeAt(i)
          withContext(Dispatchers.Main) { adapter.notifyItemRemoved(i) }
          // Stops at the first match, so a duplicate id removes only one row.
          break
        }
      }
    }

  } catch (e: CancellationException) {
    // Cancellation is rethrown so the coroutine still stops; every other error is only logged.
    throw e
  } catch (th: Throwable) {
    Log.e("ExceptionCaught", "Exception", th)
  }
}

val ChatHistoryFragment.refreshChatHistory: suspend (Int, String) -> Unit get() = { index, sessionId ->
  currentCoroutineContext().ensureActive()
   withContext(Dispatchers.IO) { prepareModel(index, this@refreshChatHistory, sessionId) }
  adapter?.let { withContext(Dispatchers.Main) { deleteSession(it, index, sessionId) } }
  refreshNativeAd()
  updateEmptyState()
  activity?.let {
    adHelper.value.dismiss(it)
  }
}

/**
 * Takes the deleted session out of the history view model's list, on the caller's dispatcher.
 */
suspend fun prepareModel(index: Int, fragment: ChatHistoryFragment, sessionId: String) {
  SuspendTask2(fragment.chatViewModel, index, sessionId).invoke(null)
}

/**
 * Runs after the server has deleted a session: the history drops its row.
 */
class ChatSessionDeleteTask(
  private val index: Int,
  private val continuation: Any?,
  private val fragment: ChatHistoryFragment,
  private val sessionId: String?
) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    fragment.refreshChatHistory(index, sessionId ?: return Unit)
    return Unit
  }
}

// The kotlinx flow-merging role merged here is reached by nothing in the app: removed.
