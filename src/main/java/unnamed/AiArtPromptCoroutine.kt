/*
 * Runs one of several suspend tasks for the AI art, task-query, downloads and chat-session
 * screens, chosen by the integer `kind` fixed at construction. Each instance keeps two untyped
 * slots, `first` and `taskId`, and `invoke` casts them to whatever its kind needs. Some kinds
 * start further instances of this class: kind 11 runs kind 26 on the IO dispatcher. The chat kinds
 * return success or error objects, while the screen kinds update views and return Unit. A
 * mismatched kind and argument types fails with a ClassCastException, and an unknown kind throws
 * IllegalStateException.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.DeleteChatSessionV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchSingleChatTimeLineV3Repository
import com.example.funsolchatgpt.clean.domain.entities.aiCharacter.ActiveAiCharacter
import com.example.funsolchatgpt.clean.domain.entities.aiCharacter.AiCharacterHistoryItem
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.FetchChatSessionListResult
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatResponse
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.ChatTimelineResponse
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment
import unnamed.BottomSheetDialog

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

// Several coroutine bodies share this class; `kind` selects the one that runs.
class AiArtPromptCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val taskId: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 11: the view model goes into `first` and the session id into `taskId`, so invoke
     * reads the character store from the view model.
     */
    constructor(taskId: String, chatViewModel: ChatSessionViewModel) : this(11, chatViewModel, taskId)

    /**
     * General form for kinds that need both slots; only the order of arguments differs from the
     * private constructor.
     */
    constructor(first: Any?, taskId: Any?, kind: Int) : this(kind, first, taskId)

    /**
     * For kinds that use only `first`; `taskId` stays null, so any kind that reads it must not be
     * built this way.
     */
    constructor(first: Any?, kind: Int) : this(kind, first, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The receiver argument is ignored by every kind except through kind 13's stored function,
        // which gets `taskId` instead.
        return when (kind) {
            0 -> {
                savePrompt(first as AiArtFragment)
                Unit
            }
            1 -> {
                loadArtHistory(first as AiArtFragment)
                Unit
            }
            2 -> {
                // `taskId` is handed to the keyed operation as its key; the second argument (0
                // here, 1 for kind 18) chooses which operation runs.
                val repository = first as RecordRepository
                h47.u(repository.dao.database, false, true, KeyedDaoOperation(taskId, 0))
            }
            3 -> {
                openResultIfAllowed(first as AiTaskQueryFragment)
                Unit
            }
            4 -> {
                queryArtStyles(first as Collection<Nothing>, taskId as ArtResultFragment)
                Unit
            }
            11 -> {
                // Looks up the active character for the session in `taskId` on the IO dispatcher
                // and returns only its aiCharacter, or null when no active character has that
                // session.
                val characterStore = (first as ChatSessionViewModel).prefs
                val character = withContext(
                    Dispatchers.IO,
                    AiArtPromptCoroutine(characterStore, taskId, 26)
                ) as ActiveAiCharacter?
                character?.aiCharacter
            }
            // Forwards to a stored suspend function, passing `taskId` as its argument and
            // returning its result unchanged.
            13 -> (first as suspend (Any?) -> Any?).invoke(taskId)
            18 -> {
                val repository = (first as ArtViewModel).repository
                h47.u(repository.dao.database, false, true, KeyedDaoOperation(taskId, 1))
                Unit
            }
            19 -> {
                val dao = (first as ArtViewModel).repository.dao
                // Kinds 19 and 20 differ only in the operation code (5 or 4) given to
                // ArtDaoOperation, with `taskId` as its payload.
                h47.u(dao.database, false, true, ArtDaoOperation(5, dao, taskId))
                Unit
            }
            20 -> {
                val dao = (first as ArtViewModel).repository.dao
                h47.u(dao.database, false, true, ArtDaoOperation(4, dao, taskId))
                Unit
            }
            21 -> deleteSession(first as ChatUseCase)
            22 -> {
                deleteChat(taskId as DownloadsFragment)
                Unit
            }
            23 -> fetchSingleTimeline(first as ChatUseCase)
            26 -> findSessionCharacter(first)
            27 -> buildCharacterHistory(taskId as DependencyPair)
            28 -> buildAuthHeaders(first as DependencyPair)
            // Kinds nothing in the app builds are not here: most were merged in by R8 from library
            // code (WorkManager, coroutine internals, Firebase Sessions); the rest named classes
            // that exist nowhere (the chat load, lookup and export the chat screen now does itself).
            else -> error("AiArtPromptCoroutine kind $kind")
        }
    }


    /**
     * Pairs each active character with its chat session, keeping the order of the character list.
     * Example: characters A(session s1) and B(session s9) against sessions [s1, s2] give [A with
     * s1]; B is dropped because no session matches.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun buildCharacterHistory(dependencies: DependencyPair): List<AiCharacterHistoryItem>? {
        val aiCharacters = withContext(
            Dispatchers.IO,
            ActiveCharactersQuery(dependencies.first, 12)
        ) as List<ActiveAiCharacter>
        // An empty character list ends early with null, so no session list is fetched.
        if (aiCharacters.isEmpty()) {
            return null
        }
        val result = withContext(
            Dispatchers.IO,
            ChatSessionListQuery(dependencies.second, 7)
        ) as FetchChatSessionListResult
        // Any result other than a success, including an error, gives null rather than an empty
        // list.
        if (result is FetchChatSessionListError) {
            return null
        } else {
            if (result !is FetchChatSessionListSuccess) {
                return null
            } else {
                val historyList: MutableList<AiCharacterHistoryItem> = ArrayList()
                for (aiCharacter: ActiveAiCharacter in aiCharacters) {
                    for (session: ChatSessionData in result.response.data) {
                        if (aiCharacter.sessionId == session.sessionId) {
                            historyList.add(
                                AiCharacterHistoryItem(aiCharacter.aiCharacter, session)
                            )
                            // Only the first session with a matching id is used for each
                            // character.
                            break
                        }
                    }
                }
                return historyList
            }
        }
    }


    /**
     * Builds the three headers for the chat API, or null when the token is blank. Example: base
     * headers {"Authorization": "Bearer x"} with no "X-APP-ID" entry give Authorization "Bearer
     * x", X-App-Id "" and the fetched UT-Token.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun buildAuthHeaders(dependencies: DependencyPair): Map<String, String>? {
        val uTToken = withContext(Dispatchers.IO, SuspendTask2(dependencies.first as DependencyPair)) as String
        // A blank token, including one made only of spaces, makes callers such as deleteSession
        // log "Invalid Header " and stop before any request.
        if (uTToken.isBlank()) {
            return null
        } else {
            val base: Map<String, String> =
                (dependencies.second as DependencyPair).baseHeaders()
            // The app id is read under the key "X-APP-ID" but sent as "X-App-Id"; a missing base
            // value becomes an empty string rather than dropping the header.
            return mapOf(
                "Authorization" to base.getOrDefault("Authorization", ""),
                "X-App-Id" to base.getOrDefault("X-APP-ID", ""),
                "UT-Token" to uTToken
            )
        }
    }


    /**
     * Stores the prompt text carried in `taskId` as a new history entry through operation code 3
     * on the art DAO.
     */
    suspend fun savePrompt(it: AiArtFragment) {
        val viewModel = it.artViewModel.value
        val entry = ArtHistoryItem(0, taskId as String)
        val dao = viewModel.repository.dao
        h47.u(dao.database, false, true, ArtDaoOperation(3, dao, entry))
    }


    /**
     * Loads the saved art items and hands them to the update task on the main thread.
     */
    suspend fun loadArtHistory(fragment: AiArtFragment) {
        val result = runCatching {
            val artCollection = fragment.artViewModel.value.items()
            withContext(Dispatchers.Main) { AiArtUpdateTask(artCollection, fragment, 2).run() }
            Unit
        }
        // If loading or the update throws, the update task runs again with an empty list, so the
        // screen still gets a list to show.
        if (result.exceptionOrNull() != null) {
            withContext(Dispatchers.Main) { AiArtUpdateTask(ArrayList<Any>(), fragment, 2).run() }
        }
    }


    /**
     * Appends new results to the fragment's results and shows the newest one. Example: two earlier
     * results plus one new give three results, currentPosition 2 and the counter "3 of 3".
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryArtStyles(resultsList: Collection<Nothing>, artFragment: ArtResultFragment) {
        if (resultsList.isNotEmpty()) {
            artFragment.binding.promptInput.setText(artFragment.prompt)
            // Results accumulate across calls; the pager's data is then cleared and refilled from
            // the full list rather than appended to.
            artFragment.results.addAll(resultsList)
            val pagerAdapter = artFragment.viewPagerAdapter
            val pagerItems = pagerAdapter.data as ArrayList<Any?>
            pagerItems.clear()
            pagerItems.addAll(artFragment.results)
            pagerAdapter.notifyDataSetChanged()
            artFragment.currentPosition = artFragment.results.size - 1
            artFragment.binding.viewPager.setCurrentItem(artFragment.currentPosition)
            artFragment.binding.imageNoTv.text =
                StringBuilder("${artFragment.currentPosition + 1} of ").append(
                    artFragment.results.size
                ).toString()
            val resultsAdapter = artFragment.resultsAdapter
            (resultsAdapter.differ as ListDiffer).submitList(ArrayList(artFragment.results))
            // Scrolling is skipped for a single result, which is already at position 0.
            if (artFragment.results.size > 1) {
                artFragment.binding.resultsRv.smoothScrollToPosition(artFragment.results.size - 1)
            }
            // Once there is a result, the action button is relabelled for generating again.
            artFragment.binding.tv1.text = artFragment.getString(R.string.re_generate)
            artFragment.binding.placeHolder.visibility = View.GONE
            ChatPremiumState.setVisible(artFragment.binding.allViews, true)
            ChatPremiumState.setVisible(artFragment.binding.viewPager, true)
            ChatPremiumState.setVisible(artFragment.binding.resultsRv, true)
            ChatPremiumState.setVisible(artFragment.binding.downloadBtn, true)
            ChatPremiumState.setVisible(artFragment.binding.forward, true)
            // Previous and the counter (which serves as the indicator) are only useful when there
            // is more than one result to page through.
            ChatPremiumState.setVisible(artFragment.binding.previous, artFragment.results.size > 1)
            ChatPremiumState.setVisible(artFragment.binding.imageNoTv, artFragment.results.size > 1)
            // The watermark follows the fragment's `showWatermark` flag, not the result count.
            ChatPremiumState.setVisible(artFragment.binding.watermarkLogo, artFragment.showWatermark)

            // Analytics failures are logged and swallowed so they can't undo the UI update;
            // cancellation is rethrown so the coroutine still stops.
            try {
                artFragment.getContext()?.let { context ->
                    AnalyticsLogger.logEvent(context, "ai_art_response_success")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (th: Throwable) {
                Log.e("ExceptionCaught", "Exception", th)
            }
        } else {
            // An empty answer (or a failed request) leaves the placeholder for a message.
            artFragment.binding.placeHolder.visibility = View.GONE
            // The error text comes from the fragment's string resources and is shown through the
            // fragment's own showError.
            artFragment.showError(artFragment.getString(R.string.some_error_occurred_please_try_again))
        }
    }


    /**
     * Rebuilds the downloads list from the view model and refreshes its adapter on the main
     * thread.
     */
    suspend fun deleteChat(fragment: DownloadsFragment) {
        // The list is cleared before loading, so if loading fails the fragment is left with an
        // empty list and the adapter is not notified.
        fragment.items.clear()
        runCatching {
            fragment.items.addAll(fragment.viewModel.items())
            // Date headers are built after the items are added, so they are computed from the full
            // reloaded list.
            fragment.buildDateHeaders()
            withContext(Dispatchers.Main) { fragment.downloadsAdapter.notifyDataSetChanged() }
        }
    }


    suspend fun openResultIfAllowed(taskQueryFragment: AiTaskQueryFragment) {
        // The allowance check runs on the IO dispatcher; the prompt text is stored in the query
        // view model whether or not it passes.
        val allowed = withContext(Dispatchers.IO, RequestAllowanceCheck(taskQueryFragment, 0)) as Boolean
        taskQueryFragment.queryViewModel.inputText = taskId as String
        // Allowed requests clear the chat session id and adapter items and then navigate to the
        // result screen.
        if (allowed) {
            // A new request starts a new session, as the chat screen's clear does.
            taskQueryFragment.chatViewModel.sessionId = null
            taskQueryFragment.chatViewModel.adapterItems.clear()
            AppHelpers.launchNavigation(
                taskQueryFragment, taskQueryFragment.settingsViewModel.navController,
                R.id.aiTaskResultFragment
            )
        } else if (AppHelpers.isFragmentActive(taskQueryFragment) && taskQueryFragment.loadingDialog == null) {
            AppHelpers.shareText(taskQueryFragment, "ai_query_message_limit_sheet")
            taskQueryFragment.context?.let { context ->
                taskQueryFragment.loadingDialog =
                    BottomSheetDialog(context, R.style.CustomAlertDialog)
                val dialogBinding =
                    LimitSheetBinding.inflate(LayoutInflater.from(context))
                // The sheet spans the full width and wraps its height.
                taskQueryFragment.loadingDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                taskQueryFragment.loadingDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(0)
                )
                taskQueryFragment.loadingDialog?.behavior?.setState(3)
                taskQueryFragment.loadingDialog?.setContentView(dialogBinding.root as ConstraintLayout)
                taskQueryFragment.loadingDialog?.setCancelable(true)
                // Cancel and dismiss listeners get the fragment, so the fragment's code handles
                // the closing of the sheet.
                taskQueryFragment.loadingDialog?.setOnCancelListener(
                    TaskQueryCancelListener(taskQueryFragment, 0)
                )
                taskQueryFragment.loadingDialog?.setOnDismissListener(
                    TaskQueryDismissListener(taskQueryFragment, 0)
                )
                (dialogBinding.titleText as TextView).text =
                    taskQueryFragment.getString(R.string.free_request_limit_reached)
                (dialogBinding.messageText as TextView).text =
                    taskQueryFragment.getString(R.string.upgrade_to_premium_for_unlimited_access_or_watch_an_ad_to_get_5_free_requests)
                // The close button and both actions each get a ClickHandler on the same fragment,
                // told apart by the codes 1, 2 and 3.
                AppConfig.setClickHandler(
                    dialogBinding.closeButton as ImageView,
                    ClickHandler(taskQueryFragment, 1)
                )
                AppConfig.setClickHandler(
                    dialogBinding.primaryAction as ConstraintLayout,
                    ClickHandler(taskQueryFragment, 2)
                )
                AppConfig.setClickHandler(
                    dialogBinding.secondaryAction as ConstraintLayout,
                    ClickHandler(taskQueryFragment, 3)
                )
                // Activity state is checked again right before show, and show failures are logged
                // and swallowed while cancellation is rethrown.
                try {
                    if (AppHelpers.isFragmentActive(taskQueryFragment)) {
                        taskQueryFragment.loadingDialog?.show()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (th: Throwable) {
                    Log.e("ExceptionCaught", "Exception", th)
                }
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    suspend fun deleteSession(useCase: ChatUseCase): Any? {
        val events = useCase.events as ApiEventBus
        return try {
            val headers: Map<String, String> =
                (useCase.headerProvider as DependencyPair).authHeaders() as Map<String, String>?
                    ?: run {
                        // Missing headers log "Invalid Header " and return at once, before the
                        // start event is posted.
                        useCase.logFailure("Invalid Header ")
                        return DeleteChatError("Response not successful")
                    }
            events.post(ApiRequestStarted(ApiRequestType.DELETE_CHAT))
            val deleteChatRequestMini: DeleteChatRequest =
                DeleteChatRequest(taskId as String)
            // execute() runs the request synchronously on whatever thread is running this
            // coroutine.
            val response: Response<DeleteChatResponse> =
                (useCase.repository as DeleteChatSessionV3Repository)
                    .deleteChat(headers, deleteChatRequestMini)
                    .execute()
            val code = response.code()
            // Success needs both a 2xx code and a non-null body; a 2xx code with an empty body is
            // logged by its status code and returns the same error as a failed status.
            if (response.isSuccessful) {
                val deleteResponse: DeleteChatResponse? = response.body()
                Objects.toString(deleteResponse)
                if (deleteResponse != null) {
                    // The succeeded event is posted only on this path, so failures leave a started
                    // event with no matching succeeded event.
                    events.post(ApiRequestSucceeded(ApiRequestType.DELETE_CHAT))
                    return DeleteChatSuccess(deleteResponse)
                }
                useCase.logFailure(code.toString())
                return DeleteChatError("Response not successful")
            }
            useCase.logFailure(code.toString())
            DeleteChatError("Response not successful")
        } catch (e: Exception) {
            useCase.logFailure(e.toString())
            DeleteChatError("Error: ${e.message}")
        }
    }


    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSingleTimeline(useCase: ChatUseCase): Any? {
        val events = useCase.events as ApiEventBus
        return try {
            val headers: Map<String, String> =
                (useCase.headerProvider as DependencyPair).authHeaders() as Map<String, String>?
                    ?: run {
                        useCase.logFailure("Invalid Header ")
                        // The result types differ from deleteSession's: TimelineFailure in place
                        // of DeleteChatError.
                        return TimelineFailure("Response not successful")
                    }
            events.post(ApiRequestStarted(ApiRequestType.SINGLE_CHAT_TIMELINE))
            val response: Response<ChatTimelineResponse> =
                (useCase.repository as FetchSingleChatTimeLineV3Repository)
                    .fetchChatList(headers, taskId as String)
                    .execute()
            val code = response.code()
            if (response.isSuccessful) {
                val chatsListResponse: ChatTimelineResponse? = response.body()
                Objects.toString(chatsListResponse)
                // Only a non-null body with a 2xx code gives TimelineSuccess and posts the
                // succeeded event.
                if (chatsListResponse != null) {
                    events.post(ApiRequestSucceeded(ApiRequestType.SINGLE_CHAT_TIMELINE))
                    return TimelineSuccess(chatsListResponse)
                }
                useCase.logFailure(code.toString())
                return TimelineFailure("Response not successful")
            }
            useCase.logFailure(code.toString())
            TimelineFailure("Response not successful")
        } catch (e: Exception) {
            useCase.logFailure(e.toString())
            TimelineFailure("Error: ${e.message}")
        }
    }


    @Suppress("UNCHECKED_CAST")
    suspend fun findSessionCharacter(source: Any?): ActiveAiCharacter? {
        val sessions = withContext(
            Dispatchers.IO,
            ActiveCharactersQuery(source, 12)
        ) as List<ActiveAiCharacter>
        for (session: ActiveAiCharacter in sessions) {
            // Ids are compared with equals, so a `taskId` that isn't of the same type as sessionId
            // never matches.
            if (session.sessionId == taskId) {
                return session
            }
        }
        return null
    }
}
