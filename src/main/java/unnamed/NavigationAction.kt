/*
 * Routes clicks from the main screen through one NavigationAction per slot index, which is invoked
 * directly or used as the bottom bar's item listener and the window insets listener, with invoke()
 * doing the work. Indices 0 to 5 call activity.navigateTo on the view model's nav controller, 6
 * builds and shows the more popup from home_menu, and any other index picks a premium destination.
 * The popup path keeps its window, the cached display size and the screen height in
 * MenuPopupState, so each new popup first dismisses the previous one and later opens reuse the
 * resolved height. invoke() returns null only when a required menu view is missing.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.navigation.NavigationBarView

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

import java.util.concurrent.CancellationException

/**
 * Click action for one navigation slot, chosen by index: 0 to 5 navigate to fixed destinations, 6
 * opens the "more" popup menu, and any other index routes to a premium screen picked from
 * AppConfig.minLevel.
 */
class NavigationAction(
    val activity: MainActivity,
    val index: Int
) : Function0<Unit?>, NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener {
    // As the bottom bar's listener: a tab runs the slot that navigates to its destination.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Positions 0 to 4 match the first five when cases in invoke(), so this list order must
        // stay in step with them. An unknown item id gives -1 and is ignored, and slot 5
        // (languagesFragment) cannot come from a tab.
        val slot = listOf(R.id.homeFragment, R.id.aiArtFragment, R.id.aiFriendsParentFragment, R.id.aiTaskFragment, R.id.chatHistoryFragment)
            .indexOf(item.itemId)
        // Tapping the tab of the destination already shown is skipped, so navigateTo is not called
        // again for the current destination.
        if (slot >= 0 && item.itemId != MainActivity.currentDestinationId) NavigationAction(activity, slot).invoke()
        // True is returned for every item, matched or not, so the bar marks the tapped item as
        // selected in each case.
        return true
    }

    // As the window's insets listener: index 2 keeps the content below the status bar; splash and
    // premium (index 0) run edge to edge.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The padding goes on activity.binding.root whatever view this listener is attached to,
        // and left, right and bottom are always reset to 0. For example, with a 63 px status bar,
        // index 2 pads the root top by 63 px while any other index sets 0. The insets are returned
        // as received, so they are still passed on.
        val top = if (index == 2) insets.getInsets(WindowInsetsCompat.Type.systemBars()).top else 0
        activity.binding.root.setPadding(0, top, 0, 0)
        return insets
    }

    /**
     * The popup case has two outcomes: Unit when the menu opened and null when it could not be
     * built. The plain navigation cases 0 to 5 only call navigateTo and then return Unit.
     */
    override fun invoke(): Unit? {
        val currentId = MainActivity.currentDestinationId
        // Every case except 6 ends at the final return Unit; case 6 returns from inside its own
        // branch.
        when (index) {
            0 -> activity.navigateTo(activity.mainViewModel.navController, R.id.homeFragment)

            1 -> activity.navigateTo(activity.mainViewModel.navController, R.id.aiArtFragment)

            2 -> activity.navigateTo(activity.mainViewModel.navController, R.id.aiFriendsParentFragment)

            3 -> activity.navigateTo(activity.mainViewModel.navController, R.id.aiTaskFragment)

            4 -> activity.navigateTo(activity.mainViewModel.navController, R.id.chatHistoryFragment)

            // onNavigationItemSelected never produces 5, so this case runs only when an action is
            // built with index 5 directly.
            5 -> activity.navigateTo(activity.mainViewModel.navController, R.id.languagesFragment)

            6 -> {
                try {
                    // A failure in analytics must not stop the menu from opening, so any Throwable
                    // is logged and the popup is still built. CancellationException is rethrown so
                    // that a cancelled coroutine calling this still stops.
                    AnalyticsLogger.logEvent(activity, "main_screen_more_click")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e(
                        "ExceptionCaught",
                        "Exception",
                        e
                    )
                }

                // The more icon anchors the popup and is also used in the flip test and offset
                // math below.
                val anchorView = activity.binding.ivMainMore as ImageView
                val preferenceManager = activity.pref
                // The same handler instance goes to every menu and theme listener attached at the
                // end.
                val menuHandler = MultiRoleHandler2(activity, 28)

                // A popup left open by an earlier tap is closed before a new one replaces it in
                // MenuPopupState, so the old window is not left on screen without a reference.
                MenuPopupState.popupWindow?.dismiss()

                // The layout is inflated without a parent, so its root layout params are not
                // applied; the PopupWindow later sizes it as wrap content.
                val menuView = activity.layoutInflater.inflate(R.layout.home_menu, null, false)

                // Returns the full package:type/entry name of an id, used only in the missing-view
                // log messages.
                fun popupMenuResourceName(
                    view: View,
                    viewId: Int
                ): String {
                    return view.resources.getResourceName(viewId)
                }

                // Required views are looked up one at a time. The first missing one is logged by
                // its resource name, and control drops to return null without showing a popup, so
                // later views are not checked.
                val darkModeLayout = ViewFinder.findChildViewById(R.id.darkModeLayout, menuView) as LinearLayout?
                if (darkModeLayout == null) {
                    ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.darkModeLayout)}")
                } else {
                    val themeSwitch = ViewFinder.findChildViewById(R.id.switchTheme, menuView) as SwitchCompat?
                    if (themeSwitch == null) {
                        ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.switchTheme)}")
                    } else {
                        val chatHistoryView = ViewFinder.findChildViewById(R.id.tvChatHistory, menuView) as TextView?
                        if (chatHistoryView == null) {
                            ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.tvChatHistory)}")
                        } else {
                            val feedBackView = ViewFinder.findChildViewById(R.id.tvFeedBack, menuView) as TextView?
                            if (feedBackView == null) {
                                ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.tvFeedBack)}")
                            } else {
                                val languageView = ViewFinder.findChildViewById(R.id.tvLanguage, menuView) as TextView?
                                if (languageView == null) {
                                    ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.tvLanguage)}")
                                } else {
                                    val policyView = ViewFinder.findChildViewById(R.id.tvPolicy, menuView) as TextView?
                                    if (policyView == null) {
                                        ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.tvPolicy)}")
                                    } else {
                                        val rateUsView = ViewFinder.findChildViewById(R.id.tvRateUs, menuView) as TextView?
                                        if (rateUsView == null) {
                                            ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.tvRateUs)}")
                                        } else {
                                            val shareAppView =
                                                ViewFinder.findChildViewById(R.id.tvShareApp, menuView) as TextView?
                                            if (shareAppView == null) {
                                                ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.tvShareApp)}")
                                            } else {
                                                // Dividers v3 to v6 are only slid, never faded, so
                                                // they are kept as plain Views.
                                                val shareDivider =
                                                    ViewFinder.findChildViewById(R.id.v3, menuView)
                                                if (shareDivider == null) {
                                                    ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.v3)}")
                                                } else {
                                                    val chatHistoryDivider =
                                                        ViewFinder.findChildViewById(R.id.v4, menuView)
                                                    if (chatHistoryDivider == null) {
                                                        ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.v4)}")
                                                    } else {
                                                        val feedbackDivider =
                                                            ViewFinder.findChildViewById(R.id.v5, menuView)
                                                        if (feedbackDivider == null) {
                                                            ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.v5)}")
                                                        } else {
                                                            val policyDivider =
                                                                ViewFinder.findChildViewById(R.id.v6, menuView)
                                                            if (policyDivider == null) {
                                                                ErrorLogger.logError("Missing required view with ID: ${popupMenuResourceName(menuView, R.id.v6)}")
                                                            } else {
                                                                // The inflated root must itself be a LinearLayout,
                                                                // or this cast throws.
                                                                val popupMenu = menuView as LinearLayout
                                                                MenuPopupState.popupWindow =
                                                                    PopupWindow(popupMenu, -2, -2, true).apply {
                                                                        isOutsideTouchable = true
                                                                    }
                                                                MenuPopupState.popupWindow?.isTouchable =
                                                                    true
                                                                MenuPopupState.popupWindow?.isFocusable =
                                                                    true
                                                                // The window adds no background of its own, so
                                                                // anything behind the items is drawn by the menu
                                                                // layout.
                                                                MenuPopupState.popupWindow?.setBackgroundDrawable(
                                                                    null
                                                                )
                                                                MenuPopupState.popupWindow?.isClippingEnabled =
                                                                    true
                                                                // Elevation is given in pixels, not dp, so the
                                                                // shadow depth varies with screen density.
                                                                MenuPopupState.popupWindow?.elevation =
                                                                    80.0f

                                                                var xOffset = 0
                                                                var yOffset = 0
                                                                val anchorLocation = IntArray(2)
                                                                anchorView.getLocationOnScreen(
                                                                    anchorLocation
                                                                )

                                                                // The screen height is resolved once and cached in
                                                                // MenuPopupState. A cached value of 0 counts as not
                                                                // yet resolved, so only the first open asks the
                                                                // WindowManager.
                                                                val cachedScreenHeight =
                                                                    MenuPopupState.screenHeight
                                                                // A fixed 210 px is subtracted from the full height.
                                                                // For example, a 2400 px display gives
                                                                // availableHeight 2190.
                                                                val availableHeight =
                                                                    (if (cachedScreenHeight != 0) {
                                                                        cachedScreenHeight
                                                                    } else {
                                                                        // The real size includes the system bars. The Point
                                                                        // is stored in MenuPopupState before getRealSize
                                                                        // fills it, so the cached object holds the measured
                                                                        // size. If defaultDisplay is null, the point stays
                                                                        // at 0,0 and a height of 0 is cached, which the
                                                                        // check above treats as unresolved on the next open.
                                                                        val displaySize =
                                                                            MenuPopupState.displaySize
                                                                                ?: run {
                                                                                    val windowManager =
                                                                                        activity.getSystemService(
                                                                                            Context.WINDOW_SERVICE
                                                                                        ) as WindowManager
                                                                                    Point()
                                                                                        .also { point ->
                                                                                            MenuPopupState.displaySize =
                                                                                                point
                                                                                            windowManager.defaultDisplay?.getRealSize(
                                                                                                point
                                                                                            )
                                                                                        }
                                                                                }
                                                                        val resolvedHeight =
                                                                            displaySize.y
                                                                        MenuPopupState.screenHeight =
                                                                            resolvedHeight
                                                                        resolvedHeight
                                                                    }) - 210

                                                                // Both specs of 0 are UNSPECIFIED, so the menu
                                                                // reports its natural wrap-content size before it is
                                                                // shown, and the flip test and horizontal shift need
                                                                // those sizes.
                                                                popupMenu.measure(0, 0)
                                                                val menuHeight =
                                                                    popupMenu.measuredHeight
                                                                val menuWidth =
                                                                    popupMenu.measuredWidth

                                                                // The anchor's top on screen plus the menu height is
                                                                // compared with the limit. For example, anchor top
                                                                // 2100 and menu height 300 against a limit of 2190
                                                                // gives 2400 > 2190, so the menu opens upward with
                                                                // yOffset = anchor.y - 300 - anchor height.
                                                                if (anchorLocation[1] + menuHeight > availableHeight) {
                                                                    yOffset =
                                                                        anchorView.y.toInt() - menuHeight - anchorView.height
                                                                } else {
                                                                    // In the downward case the menu is lifted by 20 dp
                                                                    // rounded to whole pixels. At density 2.0, 40f +
                                                                    // 0.5f truncates to 40, giving yOffset -40.
                                                                    val extraVerticalOffset =
                                                                        activity.resources.displayMetrics.density * 20.0f
                                                                    yOffset =
                                                                        -(0.5f + extraVerticalOffset).toInt()
                                                                }

                                                                // This is 155 dp in pixels. showAsDropDown negates
                                                                // it after rounding and also shifts the menu left by
                                                                // a third of the anchor width.
                                                                val horizontalOffset =
                                                                    activity.resources.displayMetrics.density * 155.0f
                                                                xOffset =
                                                                    anchorView.x.toInt() - menuWidth - menuWidth

                                                                // The offsets are measured from the anchor's
                                                                // bottom-left corner. At density 2.0, with a 96 px
                                                                // square anchor in the downward case, x = -310 - 32
                                                                // = -342 and y = -40 - 48 = -88, so the menu starts
                                                                // well left of the icon and above its bottom edge.
                                                                MenuPopupState.popupWindow?.showAsDropDown(
                                                                    anchorView,
                                                                    -(horizontalOffset + 0.5f).toInt() - anchorView.width / 3,
                                                                    yOffset - anchorView.height / 2
                                                                )

                                                                // The switch takes the saved isDark flag, or false
                                                                // when the flag is absent. This happens before its
                                                                // listener is attached at the end, so opening the
                                                                // menu does not fire a theme change.
                                                                themeSwitch.isChecked =
                                                                    preferenceManager.sharedPreferences.getBoolean(
                                                                        "isDark",
                                                                        false
                                                                    )

                                                                // Each item starts 75 px above its resting place and
                                                                // invisible, then slides down by the same 75 px to
                                                                // translation 0 while fading in. Lower items get
                                                                // longer durations, from 100 ms up to 300 ms, which
                                                                // gives a staggered drop. ViewPropertyAnimator
                                                                // starts on its own, so no start() call is needed.
                                                                val dropAnimationDistance = -75.0f

                                                                chatHistoryView.alpha = 0.0f
                                                                chatHistoryView.translationY =
                                                                    dropAnimationDistance
                                                                chatHistoryView.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(100L)

                                                                shareAppView.alpha = 0.0f
                                                                shareAppView.translationY =
                                                                    dropAnimationDistance
                                                                shareAppView.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(130L)

                                                                darkModeLayout.alpha = 0.0f
                                                                darkModeLayout.translationY =
                                                                    dropAnimationDistance
                                                                darkModeLayout.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(160L)

                                                                languageView.alpha = 0.0f
                                                                languageView.translationY =
                                                                    dropAnimationDistance
                                                                languageView.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(200L)

                                                                // Dividers only slide, keep their normal alpha, and
                                                                // use the same duration as the item animated just
                                                                // before them: 200, 230, 265 and 300 ms.
                                                                shareDivider.translationY =
                                                                    dropAnimationDistance
                                                                shareDivider.animate()
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(200L)

                                                                feedBackView.alpha = 0.0f
                                                                feedBackView.translationY =
                                                                    dropAnimationDistance
                                                                feedBackView.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(230L)

                                                                chatHistoryDivider.translationY =
                                                                    dropAnimationDistance
                                                                chatHistoryDivider.animate()
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(230L)

                                                                rateUsView.alpha = 0.0f
                                                                rateUsView.translationY =
                                                                    dropAnimationDistance
                                                                rateUsView.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(265L)

                                                                feedbackDivider.translationY =
                                                                    dropAnimationDistance
                                                                feedbackDivider.animate()
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(265L)

                                                                policyView.alpha = 0.0f
                                                                policyView.translationY =
                                                                    dropAnimationDistance
                                                                policyView.animate().alpha(1.0f)
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(300L)

                                                                policyDivider.translationY =
                                                                    dropAnimationDistance
                                                                policyDivider.animate()
                                                                    .translationYBy(75.0f)
                                                                    .setDuration(300L)

                                                                // Each menu row gets its own MenuItemClickListener
                                                                // index, 0 to 5 in this order: share, feedback, rate
                                                                // us, policy, language, chat history.
                                                                shareAppView.setOnClickListener(
                                                                    MenuItemClickListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        0
                                                                    )
                                                                )
                                                                feedBackView.setOnClickListener(
                                                                    MenuItemClickListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        1
                                                                    )
                                                                )
                                                                rateUsView.setOnClickListener(
                                                                    MenuItemClickListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        2
                                                                    )
                                                                )
                                                                policyView.setOnClickListener(
                                                                    MenuItemClickListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        3
                                                                    )
                                                                )
                                                                languageView.setOnClickListener(
                                                                    MenuItemClickListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        4
                                                                    )
                                                                )
                                                                chatHistoryView.setOnClickListener(
                                                                    MenuItemClickListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        5
                                                                    )
                                                                )
                                                                // Tapping the dark-mode row and toggling the switch
                                                                // go through separate listeners, and both get the
                                                                // same preference manager and handler.
                                                                darkModeLayout.setOnClickListener(
                                                                    ThemeClickListener(
                                                                        activity,
                                                                        preferenceManager,
                                                                        menuHandler,
                                                                        2
                                                                    )
                                                                )
                                                                themeSwitch.setOnCheckedChangeListener(
                                                                    ThemeSwitchListener(
                                                                        activity,
                                                                        menuHandler,
                                                                        preferenceManager
                                                                    )
                                                                )
                                                                // Reached only when every required view was found
                                                                // and the popup has been shown.
                                                                return Unit
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view was missing; null then marks that no popup was
                // shown.
                return null
            }

            else -> {
                // A finishing or destroyed activity is left untouched, and the call still returns
                // Unit.
                if (activity.isFinishing || activity.isDestroyed) {
                    return Unit
                }

                // currentFragment is set to home before the jump to a premium screen.
                AppConfig.currentFragment = R.id.homeFragment
                // For example, minLevel 4 gives premiumZippoFragment and 6 gives
                // premiumBlackFragment, while 0, 2 or 7 fall through to
                // premiumWeeklyToggleFragment.
                val nextDestination = when (AppConfig.minLevel) {
                    3, 4 -> R.id.premiumZippoFragment
                    5, 6 -> R.id.premiumBlackFragment
                    else -> R.id.premiumWeeklyToggleFragment
                }

                activity.navigateTo(activity.mainViewModel.navController, nextDestination)
            }
        }
        // Cases 0 to 5 and the premium route all end here with Unit.
        return Unit
    }
}
