/*
 * Shows the AI Friends inbox tab, fed by the activity-scoped AiInboxViewModel. onViewCreated
 * builds an ArtAdapter with MessageCountHolder and sets ItemClickCallback as the view model's
 * botsListener. onResume starts a coroutine for bots already cached, or otherwise starts a load
 * job. onBotsLoaded copies a list into the adapter, toggles the empty placeholder and loading
 * views, and reports the count for the INBOX tab. onDestroyView clears both the listener and the
 * binding, which ties the view model's callback to the view's lifetime.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBotInbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import unnamed.AiFriendsTab
import unnamed.AiInboxViewModel
import unnamed.AnalyticsLogger
import unnamed.AppConfig
import unnamed.ArtAdapter
import unnamed.CachedBotsCoroutine
import unnamed.CoroutineBuilders
import unnamed.FragmentNewAiBotInboxBinding
import unnamed.InboxExceptionHandler
import unnamed.ItemClickCallback
import unnamed.LoadBotsCoroutine
import unnamed.MainDispatcherHolder
import unnamed.MessageCountHolder
import unnamed.ViewModelScopes

/**
 * Fragment that displays a list of chat bots in AI Friend's "Bot Inbox" tab.
 *
 * This fragment is responsible for:
 * - Displaying the list of AI character bots
 * - Using [ArtAdapter] to manage the RecyclerView
 * - Handling UI states (Loading, Empty, Success)
 * - Binding with [AiInboxViewModel] for bot data
 *
 * The layout is defined in `fragment_new_ai_bot_inbox.xml`.
 */
@AndroidEntryPoint
class NewAiBotInboxFragment : Fragment() {
    /**
     * Exposed as a plain public field. It is null outside the window between onCreateView and
     * onDestroyView.
     */
    @JvmField
    var binding: FragmentNewAiBotInboxBinding? = null
    private var adapter: ArtAdapter? = null
    val viewModel: AiInboxViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentNewAiBotInboxBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is dropped so the view model no longer points back into this fragment once
        // its view is gone.
        viewModel.botsListener = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        try {
            context?.let { AnalyticsLogger.logScreenView(it, "ai_friend_inbox_fragment") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        with(viewModel) {
            // Created on every resume, but only the load path passes it to its coroutine.
            val exceptionHandler = InboxExceptionHandler(this)
            // Cached bots are delivered on the main dispatcher
            if (cachedBots != null) {
                CoroutineBuilders.launch(
                    ViewModelScopes.of(this),
                    MainDispatcherHolder.dispatcher.plus(AppConfig.appScope),
                    null,
                    CachedBotsCoroutine(this, null, 0),
                    2
                )
                return
            }
            // Skip when a load is already running
            val job = loadJob
            if (job != null && job.isActive) return
            // The job is kept in loadJob so that the isActive check on the next resume can see it.
            // If that job has finished or failed, a new load starts.
            loadJob = CoroutineBuilders.launch(
                ViewModelScopes.of(this),
                exceptionHandler,
                null,
                LoadBotsCoroutine(this, null, 1),
                2
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            context?.let { AnalyticsLogger.logEvent(it, "ai_friend_inbox_fragment") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        val fragmentBinding = binding
        // If either the binding or the context is missing, the adapter stays null. Later calls to
        // onBotsLoaded can then only report a count of 0.
        if (fragmentBinding != null && context != null) {
            adapter = ArtAdapter(6).apply { source = ArrayList<Any?>() }
            fragmentBinding.aiCharacterRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                this@NewAiBotInboxFragment.adapter?.let { adapter = it }
            }
            adapter?.itemsHolder = MessageCountHolder(this, 27)
        }
        // The listener is registered even when the adapter could not be built.
        viewModel.botsListener = ItemClickCallback(this, 29)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onBotsLoaded(list: List<Any>) {
        // Results that arrive while the activity is finishing, or after this fragment lost its
        // view or was detached, are dropped before any view is touched.
        val activity = this@NewAiBotInboxFragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed || view == null || !(this@NewAiBotInboxFragment.isAdded)) return
        adapter?.apply {
            (source as ArrayList<Any?>).apply {
                clear()
                // addAll copies the elements, so later changes to the caller's list do not reach
                // the adapter.
                addAll(list)
            }
            notifyDataSetChanged()
        }
        binding?.run {
            aiCharacterRecyclerView.visibility = View.VISIBLE
            val activity = getActivity()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && view != null && this@NewAiBotInboxFragment.isAdded) {
                // The placeholder shows only when the adapter holds 0 rows. For example, an empty
                // list gives VISIBLE and three bots give GONE.
                this@NewAiBotInboxFragment.binding?.emptyPlaceHolderGroup?.visibility =
                    if ((adapter?.let { (it.source as ArrayList<*>).size } ?: DEFAULT_ITEM_COUNT) == DEFAULT_ITEM_COUNT) View.VISIBLE else View.GONE
            }
            // The loading indicator is hidden whenever the guards at the top pass, including when
            // the list is empty.
            loading.visibility = View.GONE
        }
        // Reports the row count just written, or 0 when no adapter exists.
        AiFriendsParentFragment.sharedCallback?.showInbox(
            AiFriendsTab.INBOX,
            adapter?.let { (it.source as ArrayList<*>).size } ?: DEFAULT_ITEM_COUNT
        )
    }

    private companion object {
        private const val DEFAULT_ITEM_COUNT = 0
    }
}
