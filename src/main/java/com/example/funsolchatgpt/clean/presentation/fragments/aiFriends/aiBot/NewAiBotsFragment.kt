/*
 * Builds the AI bot tab as one flat list shown through a single ArtAdapter. In that list, each of
 * seven interest categories is a header row followed by up to three bots from the activity-scoped
 * AiBotsViewModel. onViewCreated creates the adapter, attaches it to the RecyclerView with a
 * ViewHolderDelegate, and fills the adapter's source list. onResume then reports that list's size
 * to the parent's shared callback for the AI_BOTS tab. The binding exists only between
 * onCreateView and onDestroyView, and the adapter stays null until onViewCreated has passed its
 * guards.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBot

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
import unnamed.AiBotsItem
import unnamed.AiBotsViewModel
import unnamed.AiFriendsTab
import unnamed.AnalyticsLogger
import unnamed.ArtAdapter
import unnamed.FragmentNewAiBotsBinding
import unnamed.InterestCategory
import unnamed.ViewHolderDelegate

/**
 * Fragment to display AI bot characters grouped by category using a RecyclerView.
 */
@AndroidEntryPoint
class NewAiBotsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so no reference to a destroyed view tree
     * is kept.
     */
    private var binding: FragmentNewAiBotsBinding? = null
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * its bot data.
     */
    private val viewModel: AiBotsViewModel by activityViewModels()
    private var adapter: ArtAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentNewAiBotsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        try {
            context?.let { AnalyticsLogger.logScreenView(it, "ai_bot_fragment") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // Sends the row count with headers included. With all seven categories full, that is 7
        // headers plus 21 bots, or 28. If the adapter was never built, 0 is sent.
        AiFriendsParentFragment.sharedCallback?.showInbox(
            AiFriendsTab.AI_BOTS,
            adapter?.let { (it.source as ArrayList<*>).size } ?: DEFAULT_ITEM_COUNT
        )
    }
    /**
     * Called after the view is created to initialize RecyclerView and pass data to the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            context?.let { AnalyticsLogger.logEvent(it, "ai_bot_fragment") }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        // If the view or context is gone, the method stops here and the adapter is never created.
        val fragmentBinding = binding ?: return
        context ?: return
        // The source is an ArrayList because later code casts it to ArrayList to clear and refill
        // it in place.
        adapter = ArtAdapter(5).apply { source = ArrayList<Any?>() }
        fragmentBinding.aiCharacterRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name refers to the fragment's field. A bare adapter inside this apply
            // block would be the RecyclerView's own property.
            this@NewAiBotsFragment.adapter?.let { adapter = it }
        }
        adapter?.itemsHolder = ViewHolderDelegate(this, 27)
        adapter?.apply {
            // Each category adds a header item (true, its category, no bot) and then at most three
            // bots. take(3) returns fewer if fewer exist, so a category with no bots still shows
            // its header. The order here is the order on screen.
            val newItems = ArrayList<Any?>().apply {
                add(
                    AiBotsItem(
                        true,
                        InterestCategory.POPULAR_CELEBRITIES,
                        null
                    )
                )
                addAll(viewModel.popularCelebrityBots().take(3))
                add(AiBotsItem(true, InterestCategory.EDUCATION, null))
                addAll(viewModel.educationBots().take(3))
                add(AiBotsItem(true, InterestCategory.FRIENDS, null))
                addAll(viewModel.friendsBots().take(3))
                add(AiBotsItem(true, InterestCategory.HEALTH, null))
                addAll(viewModel.healthBots().take(3))
                add(AiBotsItem(true, InterestCategory.JUST_FOR_FUN, null))
                addAll(viewModel.justForFunBots().take(3))
                add(AiBotsItem(true, InterestCategory.LIFESTYLE, null))
                addAll(viewModel.lifestyleBots().take(3))
                add(AiBotsItem(true, InterestCategory.POPULAR, null))
                addAll(viewModel.popularBots().take(3))
            }.toList()
            (source as ArrayList<Any?>).apply {
                clear()
                addAll(newItems)
            }
            notifyDataSetChanged()
        }
    }
    companion object {
        private const val DEFAULT_ITEM_COUNT = 0
    }
}
