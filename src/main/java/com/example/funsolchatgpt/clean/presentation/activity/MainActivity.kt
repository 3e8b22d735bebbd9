/*
 * Hosts the app's single-activity navigation shell. Before inflation it applies the saved
 * language, then wires a NavHostFragment's controller to the bottom navigation and the toolbar
 * buttons. It tracks the current destination in companion state that banner and system-bar logic
 * read. Banners go through showBannerAd, which checks premium, network, config and destination
 * gates, then either attaches a held or shared AdView through attachBannerView or registers a
 * callback and starts a load. hideBannerAd resets the attach flag so the next attach re-parents
 * the view. It also handles in-app update results, DownloadManager image downloads and repeating
 * reminder alarms.
 */
package com.example.funsolchatgpt.clean.presentation.activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.utils.AlarmReceiver
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import unnamed.ActivityMainBinding
import unnamed.AdsConfig
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.ArtViewModel
import unnamed.BannerAdManager
import unnamed.BottomNavInsetsListener
import unnamed.ChatPremiumState
import unnamed.ClickDispatcher
import unnamed.ConsumingLongClickListener
import unnamed.CoroutineJob
import unnamed.CoroutineScopes
import unnamed.DialogClickListener
import unnamed.DownloadBlock
import unnamed.EdgeToEdgeHelper
import unnamed.FailureListenerAdapter
import unnamed.InterstitialAdManager
import unnamed.KeyboardStateListener
import unnamed.LocaleContextWrapper
import unnamed.MainActivityCallback
import unnamed.NavigateTask
import unnamed.NavigationAction
import unnamed.NavigationListener
import unnamed.NavigationViewModel
import unnamed.ObserverAdapter
import unnamed.PermissionCallback
import unnamed.PremiumState
import unnamed.PrefsHolder
import unnamed.SharedStateHolder
import unnamed.StartupTask
import unnamed.StatusBarHelper
import unnamed.SuccessListenerAdapter
import unnamed.TypedCallbackHolder
import unnamed.UserIdHelper

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Only read in onCreate after super.onCreate, which is when Hilt has injected an activity's
     * fields.
     */
    @Inject
    lateinit var pref: PrefsHolder
    /**
     * Assigned in onCreate. The banner and premium-button methods touch it, so calling them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Stays null if the NavHostFragment lookup in onCreate fails, which is why it is used with
     * safe calls.
     */
    var navController: NavController? = null
    /**
     * onCreate gives this view model the same NavController, so code holding the view model can
     * navigate.
     */
    val mainViewModel by viewModels<NavigationViewModel>()
    private val premiumViewModel by viewModels<PremiumState>()
    val chatPremiumViewModel: ChatPremiumState by viewModels()
    // Records the art downloads in imageTable
    val filesViewModel: ArtViewModel by viewModels()
    /**
     * The last navigation coroutine started by navigateTo. It is cancelled before a new one
     * starts, so two quick requests leave only the second running.
     */
    var pendingJob: CoroutineJob? = null
    /**
     * Set from the shared BannerAdManager view in showBannerAd. Once non-null, later showBannerAd
     * calls attach it straight away without a new load.
     */
    var bannerAdView: AdView? = null
    /**
     * While true, showBannerAd hides the banner instead of showing it.
     */
    var canShowBanner = false

    val items: List<Any> = emptyList()

    /**
     * True means the AdView still has to be added to the container. hideBannerAd sets it and
     * attachBannerView clears it after adding. Repeated attaches while visible therefore only hide
     * the loading placeholder.
     */
    var bannerNeedsAttach = true

    companion object {
        /**
         * Compared against destination ids by isMainTabDestination and updateSystemBarStyle. While
         * it is null, isMainTabDestination is false and the system bars are shown.
         */
        var currentDestinationId: Int? = null
        var sharedState: SharedStateHolder? = null
        /**
         * While true, showBannerAd hides the banner on every call.
         */
        var bannerSuppressed = false
        /**
         * Cleared in onDestroy so the companion does not keep pointing at a destroyed activity.
         */
        var activeActivity: KeyboardStateListener? = null

        /**
         * True only for the five main tab ids. Banners are shown only on these destinations.
         */
        @JvmStatic
        val isMainTabDestination: Boolean
            get() = currentDestinationId == R.id.homeFragment ||
                    currentDestinationId == R.id.aiTaskFragment ||
                    currentDestinationId == R.id.aiFriendsParentFragment ||
                    currentDestinationId == R.id.chatHistoryFragment ||
                    currentDestinationId == R.id.aiArtFragment
    }

    /**
     * Runs NavigateTask on the Main dispatcher combined with AppConfig.appScope's context. The new
     * job replaces pendingJob after the old one is cancelled. Without args, an empty bundle is
     * passed.
     */
    fun navigateTo(controller: NavController, destinationId: Int, args: Bundle = bundleOf()) {
        pendingJob?.cancel(null)
        val scope = CoroutineScopes.lifecycleScope(this)
        pendingJob = CoroutineScopes.launch(
            scope,
            Dispatchers.Main.plus(AppConfig.appScope),
            null,
            NavigateTask(this, controller, destinationId, args, null, 1),
            2
        )
    }

    /**
     * Reads "lang" from "ASKI_SharedPref", defaulting to the device language. If the saved value
     * is non-empty and differs from the configuration's first locale, it becomes the default and
     * configuration locale. For example, saved "fr" on an "en" device switches the config to fr,
     * while saved "en" leaves it unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreference =
            newBase.getSharedPreferences("ASKI_SharedPref", MODE_PRIVATE)
        val lang = sharedPreference.getString("lang", Locale.getDefault().language)!!
        val config = newBase.resources.configuration
        val sys: Locale = config.locales[0]
        if (lang != "") {
            if (sys.language != lang) {
                val locale = Locale(lang)
                Locale.setDefault(locale)
                config.setLocale(locale)
            }
        }
        // The context built from the adjusted configuration is what the activity is attached to,
        // wrapped in LocaleContextWrapper.
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(LocaleContextWrapper(context))
        // baseContext only exists after super.attachBaseContext. The same locale is then pushed
        // into both the base and the application resources, so strings loaded through either
        // context use the saved language.
        val locale = Locale(lang)
        val res = baseContext.resources
        val resConfig = res.configuration
        resConfig.setLocale(locale)
        res.updateConfiguration(resConfig, res.displayMetrics)
        val res2 = applicationContext.resources
        val config2 = res2.configuration
        config2.setLocale(locale)
        res2.updateConfiguration(config2, res2.displayMetrics)
    }

    fun showBannerAd() {
        // Any single condition hides the banner: premium, offline, AppConfig.countC other than 1,
        // canShowBanner set, a non-tab destination, or bannerSuppressed.
        if (AdsConfig.isPremium || !AppHelpers.isNetworkAvailable(this) || AppConfig.countC != 1 || canShowBanner || !isMainTabDestination || bannerSuppressed) {
            hideBannerAd()
            return
        }
        // The loading placeholder is shown first and takes the adaptive banner's height until an
        // AdView replaces it.
        binding.bannerAdViewContainer.visibility = View.VISIBLE
        binding.bannerAdParent.visibility = View.VISIBLE
        binding.bannerLoadingAd.visibility = View.VISIBLE
        val bannerHeightPx = BannerAdManager.getAdaptiveBannerSize(this).height
        AppHelpers.setHeightDp(binding.bannerLoadingAd, bannerHeightPx.toFloat())

        // Already have a loaded AdView? Attach immediately.
        bannerAdView?.let {
            attachBannerView(it)
            return
        }

        // In this branch, a null shared view means nothing further happens, and the placeholder
        // stays visible until another call.
        if (BannerAdManager.adaptiveBannerDisabled) {
            // Shared cache already loaded — attach instantly
            BannerAdManager.adaptiveBannerView?.let {
                bannerAdView = it
                attachBannerView(it)
                return
            }
        } else {
            // Not loaded yet — register callback and trigger fetch
            BannerAdManager.adaptiveBannerCallback = TypedCallbackHolder(this, 26)
            if (!BannerAdManager.adaptiveBannerLoading) {
                BannerAdManager.loadAdaptiveBannerAd(this, this, AppConfig.adUnitIdE, "main", "banner_ad_log_main")
            }
        }
    }

    /**
     * Makes sure the app directory exists, names the target file from the current clock (a clock
     * value of 123456 gives 123456.jpg) and enqueues a DownloadManager request writing there. It
     * then launches DownloadBlock on IO with the name and file, and asks the media scanner to
     * index the path.
     */
    fun downloadImage(statusCode: Int, imageName: String, imageUrl: String, function: (Boolean, Int) -> Unit) {
        try {
            val dir: File = File(AppConfig.appDirectory)
            if (!dir.exists()) {
                File(AppConfig.appDirectory).mkdirs()
            }
        } catch (e: Throwable) {
            // CancellationException is rethrown so coroutine cancellation is not swallowed; any
            // other failure is only logged. The same pattern repeats in the other catch blocks.
            if (e is CancellationException) throw e
            Log.e("ExceptionCaught", "Exception", e)
        }
        val file: File =
            File(AppConfig.appDirectory + File.separator + System.currentTimeMillis() + ".jpg")
        val request = DownloadManager.Request(Uri.parse(imageUrl))
            .setTitle(file.name)
            .setDescription("Downloading image")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(file))
            .setAllowedOverMetered(true)

        val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
        val scope = CoroutineScopes.lifecycleScope(this)
        CoroutineScopes.launch(scope, Dispatchers.IO, null, DownloadBlock(this, imageName, file, null, 8), 2)
        // Reports success with the given status code as soon as the request is enqueued, without
        // waiting for the download to finish.
        function(true, statusCode)
        try {
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    /**
     * The lookup is asynchronous. On success, the update info goes to MainActivityCallback
     * together with the manager. The outcome of an update flow arrives in onActivityResult under
     * request code 1000.
     */
    fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener(SuccessListenerAdapter(MainActivityCallback(appUpdateManager, this), 5))
            .addOnFailureListener(FailureListenerAdapter(15))
    }

    /**
     * Skipped once the activity is finishing or destroyed. Setting bannerNeedsAttach makes the
     * next attachBannerView add the view again.
     */
    fun hideBannerAd() {
        if (isFinishing || isDestroyed) return
        binding.bannerAdParent.visibility = View.GONE
        binding.bannerAdViewContainer.visibility = View.GONE
        binding.bannerLoadingAd.visibility = View.GONE
        bannerNeedsAttach = true
    }

    fun attachBannerView(adView: AdView) {
        try {
            if (isFinishing || isDestroyed) return
            if (bannerNeedsAttach) {
                binding.bannerAdViewContainer.visibility = View.VISIBLE
                binding.bannerAdParent.visibility = View.VISIBLE
                binding.bannerAdViewContainer.removeAllViews()
                (adView.parent as? ViewGroup)?.removeView(adView)
                binding.bannerAdViewContainer.addView(adView)
                bannerNeedsAttach = false
            }
            binding.bannerLoadingAd.visibility = View.GONE
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    /**
     * Only request code 1000 is handled. Any result other than RESULT_OK shows a dialog that
     * cannot be dismissed by back or outside taps. RESULT_OK restarts this activity with CLEAR_TOP
     * and NEW_TASK and finishes the current instance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode != RESULT_OK) {
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("Update Required")
                dialog.setIcon(R.drawable.google_play)
                dialog.setMessage(AppHelpers.getActivityString(this, R.string.cool_features_and_bug_fixes_are_added_in_new_version_update_is_required))
                dialog.setCancelable(false)
                dialog.setPositiveButton(
                    AppHelpers.getActivityString(this, R.string.okay),
                    DialogClickListener(this, 0)
                )
                dialog.setNegativeButton(
                    AppHelpers.getActivityString(this, R.string.cancel),
                    DialogClickListener(this, 1)
                )
                dialog.create().show()
            }
            if (resultCode == RESULT_OK) {
                try {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                    return
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    Log.e("ExceptionCaught", "Exception", e)
                    return
                }
            }
        }
    }

    /**
     * StatusBarHelper runs only on API 29 and above. The decor background colour is set on every
     * version.
     */
    fun setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 29) {
            StatusBarHelper.configure(window)
        }
        window.decorView.setBackgroundColor(
            this.getColor(R.color.pureWhiteDayNight))
    }

    override fun onDestroy() {
        super.onDestroy()
        activeActivity = null
    }

    override fun onPause() {
        // The flag is true while the activity is paused and false while it is resumed.
        InterstitialAdManager.adsEnabled = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        InterstitialAdManager.adsEnabled = false
        // Reapplies bar visibility for whatever destination is current when the activity returns
        // to the foreground.
        updateSystemBarStyle()
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is in place before any view is created.
        EdgeToEdgeHelper.enable(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val scope = CoroutineScopes.lifecycleScope(this)
        // StartupTask starts on IO before AppConfig.userId is assigned below. Nothing here orders
        // the two.
        CoroutineScopes.launch(scope, Dispatchers.IO, null, StartupTask(this, null, 17), 2)
        var userId: String
        // A missing or empty stored id counts as absent. A new id is generated and persisted once,
        // and every later launch reads the same value back.
        if (pref.sharedPreferences.getString("userId", "") == "") {
            userId = UserIdHelper.generateUserId()
            val editor: SharedPreferences.Editor = pref.sharedPreferences.edit()
            editor.putString("userId", userId)
            editor.apply()
        } else {
            userId = pref.sharedPreferences.getString("userId", "").toString()
        }
        AppConfig.userId = userId
        try {
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            navController = navHostFragment.navController
            mainViewModel.navController = navHostFragment.navController
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Log.e("ExceptionCaught", "Exception", e)
        }
        // The art tab is removed from the bottom menu whenever AppConfig.isLoading is false.
        if (!AppConfig.isLoading) {
            binding.bottomNavigation.menu.removeItem(R.id.aiArtFragment)
        }
        binding.bottomNavigation.setOnItemSelectedListener(NavigationAction(this, 1))
        navController?.addOnDestinationChangedListener(NavigationListener(this))
        AppConfig.setClickHandler(binding.ivMainMore, NavigationAction(this, 6))
        AppConfig.setClickHandler(binding.premiumButton, NavigationAction(this, 7))
        binding.ivArtHistory.setOnClickListener(ClickDispatcher(this, 17))
        val menu: Menu = binding.bottomNavigation.menu
        var i = 0
        val size = menu.size()
        // Gives each bottom-navigation item view a long-click listener. The !! throws if an item
        // id has no matching view.
        while (i < size) {
            val item: MenuItem = menu.getItem(i)
            val view = binding.bottomNavigation.findViewById<View>(item.itemId)
            view!!.setOnLongClickListener(ConsumingLongClickListener())
            ++i
        }
        // Re-evaluated whenever the premium state changes, for as long as this activity's
        // lifecycle is active.
        AdsConfig.premiumState.observe(this, ObserverAdapter(3, MainActivityCallback(this)))
        // Chooses one of two text-direction values for the title, depending on whether the layout
        // direction equals 1.
        binding.tvMainTitle.textDirection = if (resources.configuration.layoutDirection == 1) {
            4
        } else {
            3
        }
    }

    // The splash is on screen: the system bars follow it (hidden).
    fun onSplashShown() = updateSystemBarStyle()

    /**
     * The splash and the four premium destinations hide the system bars and let a swipe reveal
     * them temporarily. Every other destination, including a null id, shows them. Both branches
     * make the bar icons light when not in dark mode, install an inset listener (variant 0 versus
     * 2) and finish by resetting the bottom-navigation insets.
     */
    fun updateSystemBarStyle() {
        val destId = currentDestinationId
        val pvm = premiumViewModel
        if (destId == R.id.splashFragment || destId == R.id.premiumFragment
            || destId == R.id.premiumWeeklyToggleFragment || destId == R.id.premiumBlackFragment
            || destId == R.id.premiumZippoFragment) {
            try {
                setStatusBarColor()
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                controller.hide(519)
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                val isDark = pvm.isDarkMode()
                val barsController = WindowInsetsControllerCompat(window, window.decorView)
                barsController.isAppearanceLightStatusBars = !isDark
                barsController.isAppearanceLightNavigationBars = !isDark
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView, NavigationAction(this, 0))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Log.e("ExceptionCaught", "Exception", e)
            }
        } else {
            setStatusBarColor()
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).show(519)
            val isDark = pvm.isDarkMode()
            val barsController = WindowInsetsControllerCompat(window, window.decorView)
            barsController.isAppearanceLightStatusBars = !isDark
            barsController.isAppearanceLightNavigationBars = !isDark
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, NavigationAction(this, 2))
        }
        setupBottomNavInsets()
    }

    fun setupBottomNavInsets() {
        // Replaces any earlier listener each time, so repeated calls do not stack listeners.
        binding.bottomNavigation.setOnApplyWindowInsetsListener(BottomNavInsetsListener(0))
    }

    fun updatePremiumButton() {
        // Skipped once the activity is finishing or destroyed. Otherwise the button is visible
        // exactly when AdsConfig.isPremium is false.
        if (isFinishing || isDestroyed) return
        if (AdsConfig.isPremium) {
            binding.premiumButton.visibility = View.GONE
        } else {
            binding.premiumButton.visibility = View.VISIBLE
        }
    }

    /**
     * A non-null name uses request code 2 and carries it as the "friend" extra; null uses request
     * code 1. Both fire first 48 hours from now and then every 48 hours: 48 × 60 × 60 × 1000 =
     * 172,800,000 ms. The codes differ, so the two reminders are separate PendingIntents. Calling
     * again with the same branch updates that one's extras and replaces its existing alarm.
     */
    fun scheduleReminderAlarm(name: String?) {
        var alarmIntent: Intent? = Intent(this, AlarmReceiver::class.java)
        val pendingIntent: PendingIntent?
        var requestCode: Int
        if (name != null) {
            alarmIntent!!.putExtra("requestCodee", 2)
            requestCode = 2
            alarmIntent.putExtra("friend", name)
            pendingIntent = PendingIntent.getBroadcast(
                this, requestCode, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 48 * 60 * 60 * 1000L,
                48 * 60 * 60 * 1000L,
                pendingIntent!!
            )
        } else {
            alarmIntent!!.putExtra("requestCodee", 1)
            val reqCode = 1
            pendingIntent = PendingIntent.getBroadcast(
                this, reqCode, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 48 * 60 * 60 * 1000L,
                48 * 60 * 60 * 1000L,
                pendingIntent
            )
        }
    }

    fun requestPermissionThen(tag: String, function: () -> Unit) {
        // Hands the tag and the wrapped function to InterstitialAdManager.showAndLoadWithCapping.
        InterstitialAdManager.showAndLoadWithCapping(this, false, tag, PermissionCallback(function, 4), 126)
    }
}
