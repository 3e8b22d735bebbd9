/*
 * Resets the view model's chat items, optionally seeding one item from `second`, then either
 * starts a new session or reloads an existing one and appends its timeline, reporting each outcome
 * to `api` on the main dispatcher. `runDelegatedWork` starts a worker's future, runs
 * `runMultiTask` beside it and awaits the future. `runMigrations` passes a value through each step
 * that accepts it.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.initChat.InitChatSessionResult
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResult
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun syncChatSession(
  vm: ChatSessionViewModel,
  second: String?,
  api: ChatSessionHandle
) {
  val mutableList = vm.adapterItems
  // The list is cleared before any fetch, so it holds only the seed item while work is in flight.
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
  // With no session id, a session is created and the function returns without loading a timeline.
  if (currSessionId == null) {
    val initResult: InitChatSessionResult =
      withContext(Dispatchers.IO) { runInitTask(vm.initChatApi) }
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
    // Reached when the result is neither success nor failure; nothing is notified.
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

      // Timeline items go after the seed item, on the caller's dispatcher.
      vm.adapterItems.addAll(chatItems)

      withContext(Dispatchers.Main) {
        notifyTimelineLoaded(api)
      }
    }
    return
  }
}

suspend inline fun runDelegatedWork(
  worker: WorkerDelegate,
  config: ChatWorkConfig,
  record: WorkSpecRecord
): WorkerResult =
  coroutineScope {
    val concCount = AtomicInteger(-256)
    val future = worker.startWork()
    val job = launch { runMultiTask(config, record, concCount, future) }

    try {
      FutureAwaiter.await(future)
    } catch (th: CancellationException) {
      LogManager.logger.error(
        WorkerLogTag.tag,
        "Delegated worker ${worker.javaClass} was cancelled",
        th
      )
      // The wrapped exception is thrown only when `concCount` has moved off its starting -256 and
      // the future was cancelled; otherwise the original cancellation propagates.
      if (concCount.get() != -256 && future.isCancelled)
        throw WorkerInterruptedException(concCount.get())
      else
        throw th
    } catch (th: Throwable) {
      LogManager.logger.error(
        WorkerLogTag.tag,
        "Delegated worker ${worker.javaClass} threw exception in startWork.",
        th
      )
      throw th
    } finally {
      // Runs on every exit, including success, so the launched job never outlives the await.
      job.cancel()
    }
  }

suspend fun runMigrations(
  migrations: List<MigrationStep>,
  registry: ArrayList<MigrationResult>,
  initial: Any,
): Any {
  var current = initial
  for (migration in migrations) {
    if (!migration.shouldMigrate(current)) continue
    // Recorded before `migrate` runs, so a throwing step still leaves its entry; with no steps,
    // `initial` is returned unchanged.
    registry.add(MigrationResult(migration))
    current = migration.migrate(current)
  }
  return current
}
