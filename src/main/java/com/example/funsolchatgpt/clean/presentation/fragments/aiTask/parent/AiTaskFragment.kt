/*
 * Hosts a tab strip over a pager of task categories and turns a chosen task item into a query
 * screen. onCreateView inflates the layout and finds the tab layout and the pager. If either is
 * missing, it logs an error and returns null. onViewCreated sets the pager adapter, links tabs to
 * pages, posts follow-up work to both views, listens for tab selection and registers a back-press
 * callback bound to the view lifecycle. openTask maps the item's numeric type to a TaskType,
 * resets the shared QueryViewModel fields and navigates to the query fragment. onDestroyView
 * releases all of this view-scoped state, including the static activeHelper.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import unnamed.AppHelpers
import unnamed.BackPressHandler
import unnamed.ChipCheckListener
import unnamed.DialogBinding
import unnamed.DispatchRunnable5
import unnamed.ErrorLogger
import unnamed.MessageSender
import unnamed.NavigationViewModel
import unnamed.QueryViewModel
import unnamed.TabSelectedListener
import unnamed.TabViewHolder
import unnamed.TaskPagerAdapter
import unnamed.TaskItem
import unnamed.TaskType
import unnamed.ViewFinder
import unnamed.ViewHolderDelegate
import unnamed.ViewPostRunnable

@AndroidEntryPoint
class AiTaskFragment : Fragment() {

    /**
     * Activity-scoped, so the fields that openTask writes are shared with other fragments of the
     * same activity that obtain this model.
     */
    private val queryViewModel: QueryViewModel by activityViewModels()
    val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Holds the root, the tab layout and the pager. It is non-null only between onCreateView and
     * onDestroyView, which is why onViewCreated reads it through let.
     */
    private var tabStrip: DialogBinding? = null
    private var backPressHandler: BackPressHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ai_task, container, false)
        // Returning null leaves the fragment without a view, so onViewCreated is not called and
        // tabStrip stays null.
        val tabLayout = ViewFinder.findChildViewById(R.id.tabLayout, view) as TabLayout?
            ?: run {
                ErrorLogger.logError("Missing required view with ID: ${view.resources.getResourceName(R.id.tabLayout)}")
                return null
            }

        val viewPager = ViewFinder.findChildViewById(R.id.viewPager, view) as ViewPager2?
            ?: run {
                ErrorLogger.logError("Missing required view with ID: ${view.resources.getResourceName(R.id.viewPager)}")
                return null
            }

        tabStrip = DialogBinding(
            view as ConstraintLayout,
            tabLayout,
            viewPager
        )
        return view

}

    override fun onDestroyView() {
        super.onDestroyView()
        // activeHelper lives in the companion object, so it is nulled here rather than going away
        // with this instance.
        activeHelper = null
        // The callback is unregistered before its reference is dropped; the next onViewCreated
        // creates and registers a new one.
        backPressHandler?.remove()
        backPressHandler = null
        tabStrip = null
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A failure while creating the helper is logged rather than rethrown, so the tab setup
            // below still runs; only a CancellationException propagates.
            activeHelper = ViewHolderDelegate(this, 4)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            else Log.e("ExceptionCaught", "Exception", t)
        }
        tabStrip?.let { tabPager ->
            // تعيين مهايئ الـ ViewPager2
            val adapter = TaskPagerAdapter(this, 1)
            (tabPager.viewPager as ViewPager2).adapter = adapter
            (tabPager.viewPager as ViewPager2).isUserInputEnabled = true

            // attach must come after the pager adapter is set, because the mediator throws when
            // the pager has no adapter. The third argument configures each tab as it is created.
            TabLayoutMediator(
                tabPager.tabLayout as TabLayout, // الربط مع الـ TabLayout
                tabPager.viewPager as ViewPager2,
                ChipCheckListener(this, 0)).attach()

            (tabPager.viewPager as ViewPager2).post(ViewPostRunnable(tabPager, 5))

            (tabPager.tabLayout as TabLayout).post(DispatchRunnable5(3, tabPager, this))
        }

        // استمع إلى تحديد التبويبات في الـ Tab Layout
        tabStrip?.let { (it.tabLayout as TabLayout).addOnTabSelectedListener(TabSelectedListener(this, 1)) }

        // A registration that uses viewLifecycleOwner would throw without a view, so it is skipped
        // when view is null. With an owner, the dispatcher drops the callback when the view is
        // destroyed.
        backPressHandler = BackPressHandler(this, 2)
        (if (this.view != null) viewLifecycleOwner else null)?.let { owner ->
            backPressHandler?.let {
                activity
                    ?.onBackPressedDispatcher
                    ?.addCallback(owner, it)
            }
        }
    }

    fun openTask(r: TaskItem) {
        // When this check fails, nothing in the model changes and no navigation happens.
        if (AppHelpers.isFragmentActive(this)) {
            queryViewModel.tone = "Funny" // تحديد القيمة الافتراضية

            // For example, type 23 selects MATH. Types with no branch, such as 8 or 0, fall back
            // to AI_SUPPORT, the same as 12.
            val taskType = when (r.type) {
                1 -> TaskType.TWITTER
                2 -> TaskType.LINKEDIN_PROFILE
                3 -> TaskType.JOB_SEARCH
                4 -> TaskType.TIK_TOK
                5 -> TaskType.FACEBOOK
                6 -> TaskType.INSTAGRAM
                7 -> TaskType.YOUTUBE
                11 -> TaskType.CARE
                12 -> TaskType.AI_SUPPORT
                13 -> TaskType.FRIEND_ZONE
                14 -> TaskType.REPLAY_IDEA
                15 -> TaskType.ADMIRATION
                16 -> TaskType.COFFEE_DATE
                21 -> TaskType.ESSAY
                22 -> TaskType.REWRITING
                23 -> TaskType.MATH
                24 -> TaskType.TEXT_CHECK
                25 -> TaskType.TRANSLATION
                26 -> TaskType.LITERATURE
                27 -> TaskType.CODING
                28 -> TaskType.CHEMISTRY


                else -> TaskType.AI_SUPPORT
            }

            // The text fields and the reaction are reset so that input from a previously opened
            // task does not remain in the shared model.
            queryViewModel.taskType = taskType
            queryViewModel.inputText = ""
            queryViewModel.detailText = ""
            queryViewModel.tone = "Funny"
            queryViewModel.reaction = MessageSender.NEUTRAL

            AppHelpers.launchNavigation(
                this,
                navigationViewModel.navController,
                R.id.aiTaskQueryFragment
            )
        }
    }

    companion object {
        /**
         * Shared by all instances. Each onViewCreated replaces it, and each onDestroyView sets it
         * to null.
         */
        var activeHelper: ViewHolderDelegate? = null
    }


    /**
     * Sets the selected background, then recolours the custom view's title and icon container when
     * a custom view exists. It finally clears the tab's background, padding and minimum width and
     * makes its width wrap content. A resource that fails to load only skips that step. Any other
     * failure is logged, but cancellation is rethrown.
     */
    fun styleTab(tab: TabLayout.Tab, colorRes: Int, drawableRes: Int) {
        val tabView = tab.view
        try {
            // ضبط خلفية التبويب
            tabView.setBackgroundResource(R.drawable.tab_selected)
            val customViewContainer = tab.customView
            customViewContainer?.let {
                // ربط العناصر داخل الـ Custom View
                val tabBinding = TabViewHolder.bind(it)

                // تخصيص الليبل
                val tabTextView = tabBinding.title
                // An invalid colour id gives null, and the title keeps its current colour.
                val textColor: Int? = try {
                    context?.getColor(colorRes)
                } catch (_: Exception) {
                    null
                }
                textColor?.let { color ->
                    tabTextView.setTextColor(color)
                }

                // تخصيص خلفية الأيقونة
                val tabImageContainer = tabBinding.container
                // Cancellation is rethrown here before the general catch, so it is not swallowed
                // as a missing drawable.
                val iconBackground: Drawable? = try {
                    context?.getDrawable(drawableRes)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    null
                }
                iconBackground?.let { bg ->
                    tabImageContainer.background = bg
                }
            }

            // إلغاء خلفية التبويب
            tabView.background = null

            // إعادة ضبط الـ Padding والعرض الأدنى
            tabView.setPadding(0, 0, 0, 0)
            tabView.minimumWidth = 0

            // تحديث الـ LayoutParams لجعل العرض WRAP_CONTENT
            val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tabView.layoutParams = params
        } catch (t : Throwable){
            if (t is CancellationException) throw t
            else Log.e("ExceptionCaught", "Exception", t)
        }
    }
}
