/*
 * Fragment that shows a list of task cards, filtered by chips into social, relationship and study
 * groups, together with a native ad slot and four social-link buttons. onCreateView caches the
 * root view, so the layout is inflated once and later calls return the same hierarchy. isBound
 * tells onViewCreated whether the layout is new, so the task lists, adapter, ad callback and
 * listeners are set up on first creation only. The task lists are built on the IO dispatcher and
 * then given to the adapter on the main thread. Chip taps and AdManager.onChipSelected choose
 * which list the adapter shows, and updateChipSelection restyles the chips to match.
 */
package com.example.funsolchatgpt.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ads.AdManager
import com.example.funsolchatgpt.ads.NativeAdListener
import com.example.funsolchatgpt.ads.NativeAdManager
import com.example.funsolchatgpt.databinding.FragmentAiTaskBinding
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps its view and lists between view recreations, so setup in onViewCreated must not run twice.
 */
class AiTaskFragment : BaseFragment() {
    /**
     * Filled once in onViewCreated; allTasks ends up as social, then relationship, then study
     * items, which is 7 + 6 + 8 = 21 entries.
     */
    private val allTasks by lazy { arrayListOf<TaskItem>() }
    private val socialTasks by lazy { arrayListOf<TaskItem>() }
    private val relationshipTasks by lazy { arrayListOf<TaskItem>() }
    private val studyTasks by lazy { arrayListOf<TaskItem>() }

    /**
     * Assigned only inside the main-thread block that runs after the IO work, so code that calls
     * setItems relies on that block having completed.
     */
    private lateinit var taskAdapter: TaskAdapter
    /**
     * Non-null after the first onCreateView, which is what makes later calls reuse the existing
     * hierarchy.
     */
    private var rootView: ConstraintLayout? = null
    private lateinit var binding: FragmentAiTaskBinding
    /**
     * Each chip handler sets this before updateChipSelection runs, because that method compares
     * every chip against it.
     */
    private lateinit var currentChip: Chip

    /**
     * True only when onCreateView has just inflated a fresh binding; onViewCreated reads it to
     * decide whether to run setup.
     */
    private var isBound = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first call inflates through the fragment's own layoutInflater rather than the
        // inflater parameter, then caches the root. Later calls return the cached root, and
        // binding still points at that same view.
        return if (rootView == null) {
            binding = FragmentAiTaskBinding.inflate(layoutInflater)
            rootView = binding.root
            isBound = true
            binding.root
        } else {
            isBound = false
            rootView!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped for a reused view. Running it again would add every TaskItem to the lists a
        // second time and register the callbacks again.
        if (isBound) {
            // The TaskItems and their getString texts are built off the main thread; nothing
            // touches views until the withContext switch below.
            lifecycleScope.launch(Dispatchers.IO) {
                // Ids fall into bands by group: social items use 1–7, relationship items 11–16 and
                // study items 21–28.
                val posts = TaskItem(
                    1, R.drawable.ot1, getString(R.string.twitter_profile),
                    getString(R.string.craft_compelling_twitter_posts)
                )

                val linkedinp = TaskItem(
                    2, R.drawable.ot2, getString(R.string.linkedin_profile),
                    getString(R.string.create_memorable_posts_on_linkedin)
                )

                val cover = TaskItem(
                    3, R.drawable.ot2, getString(R.string.job_search),
                    getString(R.string.make_your_linkedin_cover_letter_stand_out)
                )

                val tiktokp = TaskItem(
                    4, R.drawable.tiktok_ic, getString(R.string.tiktok),
                    getString(R.string.boost_your_tiktok_views_with_appealing_captions)
                )

                val facebooks = TaskItem(
                    5, R.drawable.ot4, getString(R.string.facebook),
                    getString(R.string.stand_out_on_facebook_with_unique_posts)
                )

                val caption = TaskItem(
                    6, R.drawable.ot5,
                    getString(R.string.captions),
                    getString(R.string.come_up_with_engaging_captions_for_instagram)
                )

                val yt = TaskItem(
                    7, R.drawable.ot6, getString(R.string.virality),
                    getString(R.string.write_a_killer_description_for_your_youtube_video)
                )

                // Items are added in this order, which is the order the adapter shows for the
                // social chip.
                socialTasks.add(posts)
                socialTasks.add(linkedinp)
                socialTasks.add(cover)
                socialTasks.add(tiktokp)
                socialTasks.add(facebooks)
                socialTasks.add(caption)
                socialTasks.add(yt)

                // Relationship items are built here but added to their list only after the study
                // list is filled; the final order comes from the addAll sequence below.
                val message = TaskItem(
                    11, R.drawable.ct1, getString(R.string.care),
                    getString(R.string.catch_up_on_how_your_partner_s_day_went)
                )

                val consoleMessage = TaskItem(
                    12, R.drawable.ct2, getString(R.string.support),
                    getString(R.string.send_your_crush_a_comforting_message)
                )

                val friendly = TaskItem(
                    13, R.drawable.ct3, getString(R.string.friend_zone),
                    getString(R.string.politely_them_you_just_want_to_be_friends)
                )

                val replyer = TaskItem(
                    14, R.drawable.ct4, getString(R.string.reply_ideas),
                    getString(R.string.explore_possible_replies_to_your_partner_s_message)
                )

                val compliments = TaskItem(
                    15, R.drawable.ct6, getString(R.string.admiration),
                    getString(R.string.learn_the_art_of_complimenting)
                )

                val date = TaskItem(
                    16, R.drawable.ct5, getString(R.string.coffee_date),
                    getString(R.string.ask_your_crush_out_for_a_coffee)
                )

                // Study items, numbered from 21.
                val structuredEssay = TaskItem(
                    21, R.drawable.et1, getString(R.string.essay),
                    getString(R.string.have_a_typical_structured_essay_written_especially)
                )

                val rewrite = TaskItem(
                    22, R.drawable.et2, getString(R.string.rewriting),
                    getString(R.string.create_unique_rewrites_with_high_text_authenticity)
                )

                val mathematics = TaskItem(
                    23, R.drawable.et3, getString(R.string.math),
                    getString(R.string.have_any_question_solved_in_a_flash)
                )

                val grammar = TaskItem(
                    24, R.drawable.et4, getString(R.string.text_check),
                    getString(R.string.check_any_text_for_spelling_and_grammatical)
                )

                val texts = TaskItem(
                    25, R.drawable.et5, getString(R.string.translation),
                    getString(R.string.translate_texts_into_any_language)
                )

                val books = TaskItem(
                    26, R.drawable.et6, getString(R.string.literature),
                    getString(R.string.recommend_books_on_a_topic)
                )

                val coding = TaskItem(
                    27, R.drawable.et7, getString(R.string.coding),
                    getString(R.string.understand_the_purpose_and_function_of_any)
                )

                val chemEquations = TaskItem(
                    28, R.drawable.et8, getString(R.string.chemistry),
                    getString(R.string.have_any_chemical_equation_balanced_in_flash)
                )

                studyTasks.add(structuredEssay)
                studyTasks.add(rewrite)
                studyTasks.add(mathematics)
                studyTasks.add(grammar)
                studyTasks.add(texts)
                studyTasks.add(books)
                studyTasks.add(coding)
                studyTasks.add(chemEquations)

                relationshipTasks.add(message)
                relationshipTasks.add(consoleMessage)
                relationshipTasks.add(friendly)
                relationshipTasks.add(replyer)
                relationshipTasks.add(compliments)
                relationshipTasks.add(date)

                // allTasks is filled only after all three group lists are complete, so it holds
                // the concatenation in this fixed order.
                allTasks.addAll(socialTasks)
                allTasks.addAll(relationshipTasks)
                allTasks.addAll(studyTasks)

                // Adapter creation and RecyclerView updates must happen on the main thread, so the
                // work switches back before touching binding.
                withContext(Dispatchers.Main) {
                    // The adapter receives the fragment together with a TaskClickListener bound to
                    // the same fragment.
                    taskAdapter = TaskAdapter(this@AiTaskFragment, TaskClickListener(this@AiTaskFragment))
                    binding.tasksRv.adapter = taskAdapter
                    taskAdapter.setItems(allTasks)
                }
            }

            // for ads
            var key = AdManager.unitId
            // Replaces the single onAdLoaded callback held by AdManager, so this fragment's
            // handler is the one that runs when an ad load is reported. It does nothing while
            // admobContainer is already visible.
            AdManager.onAdLoaded = {
                val act = this@AiTaskFragment.activity
                if (binding.admobContainer.visibility != View.VISIBLE) {
                    // If the fragment has no activity, activity is null and the whole block is
                    // skipped.
                    act?.let { ctx ->
                        val key = AdManager.unitId
                        // Hide the ad container when ads are not to be shown
                        if (AdManager.isPremium || !AdManager.shouldShowAds(ctx)) {
                            binding.parentNativeContainerHome.visibility = View.GONE
                            // Leaves only the let block; the native-ad handling below is not
                            // reached.
                            return@let
                        }
                        binding.parentNativeContainerHome.visibility = View.VISIBLE
                        // There are three cases: a cached native ad is shown right away with
                        // template 3, a load already in progress gets this fragment as its
                        // listener, or a new load is started under the "ai_task" key.
                        val saved = NativeAdManager.nativeAd
                        if (saved != null) {
                            NativeAdManager.populate(
                                saved,
                                ctx,
                                binding.parentNativeContainerHome,
                                binding.admobContainer,
                                templateId = 3
                            )
                        } else if (NativeAdManager.isLoading) {
                            // No second request is made while a load is in progress; the listener
                            // receives the result when it arrives.
                            NativeAdManager.listener = NativeAdListener(this@AiTaskFragment)
                        } else {
                            NativeAdManager.load(
                                ctx,
                                AdManager.nativeUnitId,
                                key = "ai_task"
                            )
                            // The listener is set after load is called. NativeAdListener is given
                            // this fragment to handle the loaded ad.
                            NativeAdManager.listener = NativeAdListener(this@AiTaskFragment)
                        }
                    }
                }
            }

            // The same Bundle instance is passed to all four social-link click handlers.
            var parameter = Bundle()
            // Each social button is wrapped by ViewClicks.of, and its subscription calls the
            // matching handler.
            ViewClicks.of(binding.insta).subscribe { onInstaClk(parameter) }
            ViewClicks.of(binding.fb).subscribe { onFBClk(parameter) }
            ViewClicks.of(binding.twitter).subscribe { onTwitterClk(parameter) }
            ViewClicks.of(binding.tiktok).subscribe { onTiktokClk(parameter) }

            // Each chip follows the same order: record the chip, restyle the group, then swap the
            // adapter's list. chip1 shows allTasks.
            binding.chip1.setOnClickListener {
                currentChip = binding.chip1
                updateChipSelection()
                taskAdapter.setItems(allTasks)
            }

            binding.chip2.setOnClickListener {
                currentChip = binding.chip2
                updateChipSelection()
                taskAdapter.setItems(socialTasks)
            }

            binding.chip3.setOnClickListener {
                currentChip = binding.chip3
                updateChipSelection()
                taskAdapter.setItems(relationshipTasks)
            }

            binding.chip4.setOnClickListener {
                currentChip = binding.chip4
                updateChipSelection()
                taskAdapter.setItems(studyTasks)
            }

            // External chip selection: 1 maps to chip2 (social), 2 to chip3 (relationship) and 3
            // to chip4 (study). Any other value matches no branch and changes nothing, so this
            // callback cannot select chip1.
            AdManager.onChipSelected = {
                when (it) {
                    1 -> {
                        currentChip = binding.chip2
                        updateChipSelection()
                        taskAdapter.setItems(socialTasks)
                    }

                    2 -> {
                        currentChip = binding.chip3
                        updateChipSelection()
                        taskAdapter.setItems(relationshipTasks)
                    }

                    3 -> {
                        currentChip = binding.chip4
                        updateChipSelection()
                        taskAdapter.setItems(studyTasks)
                    }
                }
            }
        }
    }

    /**
     * Restyles every child of chipGroupFeedback based on currentChip. Each child is cast to Chip,
     * so the group must contain only chips. The current chip gets buttonColor; every other chip
     * gets chipBackgroundColor and textColor.
     */
    private fun updateChipSelection() {
        for (i in 0 until binding.chipGroupFeedback.childCount) {
            val chip = binding.chipGroupFeedback.getChildAt(i) as Chip
            if (chip == currentChip) {
                chip.setChipBackgroundColorResource(R.color.buttonColor)
                // The night bits of uiMode are masked out and compared with UI_MODE_NIGHT_YES. The
                // text turns white only outside night mode; in night mode the selected chip keeps
                // its current text color.
                if (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK !=
                    Configuration.UI_MODE_NIGHT_YES) {
                    chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            } else {
                binding.chip1.isChecked = false
                chip.setChipBackgroundColorResource(R.color.chipBackgroundColor)
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
            }
        }
    }

    /**
     * Holds a single constant, DEFAULT_INDEX, set to 0.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
