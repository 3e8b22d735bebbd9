/*
 * Routes ad and UI callbacks to whichever screen object `target` holds, so one instance serves a
 * single role. The role is fixed by `kind`. Only the native-ad callbacks read `kind`: 5 means an
 * `AiTaskResultFragment`, and any other value means a `ChatHistoryFragment`. The banner and
 * loading callbacks cast `target` to `LanguageFragment`, the full-screen ad callbacks cast it to
 * `AiArtFragment`, and `onThemeToggled` casts it to `MainActivity`. The static
 * `DialogHolder2.loadingDialog` is shared state: impression, failure and dismissal each close it
 * and set it to null.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment
import com.example.funsolchatgpt.clean.presentation.fragments.language.LanguageFragment
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.CancellationException

/**
 * Handler whose role is chosen by [kind]; [target] holds the object that role works on.
 */
open class MultiRoleHandler2 :
    AdController,
    NativeAdListener,
    BannerAdListener {
    /**
     * Set once by the constructor. Only `onNativeAdLoaded` and `onNativeAdFailed` branch on it.
     * For example, 5 takes the `AiTaskResultFragment` branch, while 4 or 10 take the
     * `ChatHistoryFragment` branch.
     */
    @JvmField
    val kind: Int

    /**
     * Every callback reads this with an unchecked `as` cast, so a null value or a different type
     * throws `ClassCastException` or `NullPointerException`.
     */
    @JvmField
    var target: Any? = null

    /**
     * Callers must pair `kind` with a `target` of the type that the callbacks they will receive
     * expect.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Roles nothing in the app builds are not here: they were merged in by R8 from library code
    // (Glide, ExoPlayer, emoji2, DataStore, Crashlytics, ContentInfo, the billing helper library)
    // that the served libraries don't expose.

    override fun hideLoading() {
        val fragment = target as LanguageFragment
        val activity: Activity? = fragment.activity
        // The callback can arrive after the user leaves the screen, so `binding` is touched only
        // while the activity is alive and the fragment is added with a view.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            fragment.view != null && fragment.isAdded) {
            val binding: LanguageBinding = fragment.binding
            binding.loadingAd.setVisibility(View.GONE)
        }
    }

    /**
     * On success, `kind` picks the fragment, the ad is drawn into that fragment's native
     * containers, and a null ad hides the ad area instead.
     */
    override fun onNativeAdLoaded(ad: NativeAd?) {
        when (kind) {
            5 -> {
                super.onNativeAdLoaded(ad)
                val fragment = target as AiTaskResultFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    if (ad != null) {
                        val binding: PromptViews? = fragment.binding
                        // The binding can still be null here, so drawing is skipped without hiding
                        // anything.
                        if (binding != null) {
                            val activity: Activity? = fragment.activity
                            if (activity != null && !activity.isFinishing &&
                                !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
                                val activity: FragmentActivity? = fragment.activity
                                if (activity != null) {
                                    // `populateNativeAd` receives both containers, the fragment's
                                    // `mediaMode`, the app's primary colour, and a
                                    // `CallbackRouter` built on this fragment with code 6.
                                    NativeAdPreloader.populateNativeAd(activity, ad, binding.nativeContainer as ConstraintLayout, binding.admobNativeContainer as FrameLayout, fragment.mediaMode, AppConfig.primaryColor, CallbackRouter(fragment, 6))
                                }
                            }
                        }
                    } else {
                        fragment.hideAdLayout()
                    }
                }
            }
            else -> {
                super.onNativeAdLoaded(ad)
                val fragment = target as ChatHistoryFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    if (ad != null) {
                        val binding: com.aski.chatgpt.ai.chatbot.databinding.FragmentChatHistoryBinding? = fragment.binding
                        if (binding != null) {
                            val activity: Activity? = fragment.activity
                            if (activity != null && !activity.isFinishing &&
                                !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
                                val activity: FragmentActivity? = fragment.activity
                                if (activity != null) {
                                    // Same drawing path as kind 5, but the `CallbackRouter` built
                                    // on this fragment gets code 10.
                                    NativeAdPreloader.populateNativeAd(activity, ad, binding.nativeContainer as ConstraintLayout, binding.admobNativeContainer as FrameLayout, fragment.mediaMode, AppConfig.primaryColor, CallbackRouter(fragment, 10))
                                }
                            }
                        }
                    } else {
                        fragment.hideNativeAd()
                    }
                }
            }
        }
    }

    /**
     * Once the ad registers an impression, the loading dialog closes. Setting the holder to null
     * lets the later callbacks skip it.
     */
    override fun onImpression() {
        super.onImpression()
        try {
            val dialog: Dialog? = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
    }

    /**
     * On failure, the fragment's flag is set before its ad area is hidden.
     */
    override fun onNativeAdFailed(error: String) {
        when (kind) {
            5 -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val fragment = target as AiTaskResultFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    // Set to true before `hideAdLayout` runs, so the fragment already sees the
                    // flag during hiding.
                    fragment.adInProgress = true
                    fragment.hideAdLayout()
                }
            }
            else -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val fragment = target as ChatHistoryFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    fragment.adDisplayed = true
                    fragment.hideNativeAd()
                }
            }
        }
    }

    /**
     * Hides the banner area and immediately asks the fragment to load again, so each failure
     * starts one more attempt while the fragment stays attached.
     */
    override fun onBannerFailed(error: String?) {
        val fragment = target as LanguageFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            fragment.view != null && fragment.isAdded) {
            fragment.hideAds()
            fragment.loadAd()
        }
    }

    /**
     * Closes the loading dialog first, then shows the "unable to show ad" message on the
     * `AiArtFragment`.
     */
    override fun onAdFailed() {
        try {
            val dialog: Dialog? = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
        val fragment = target as AiArtFragment
        AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.unable_to_show_ad_please_try_again))
    }

    override fun showBanner(view: AdView) {
        val fragment = target as LanguageFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            fragment.view != null && fragment.isAdded) {
            fragment.showBannerAd(view)
        }
    }

    /**
     * When the ad is closed, the dialog is cleared and image generation continues, so the ad gates
     * `generateImage`.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        try {
            val dialog: Dialog? = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
        (target as AiArtFragment).generateImage()
    }

    /**
     * Delegates with `kind` 4 and the fragment as `target`.
     */
    constructor(activity: FragmentActivity?, fragment: AiArtFragment) : this(fragment, 4)

    /**
     * Logs the tab-click event, then asks `MainActivity` for the "theme" permission, passing a
     * `ToggleCallback` that carries `enabled` and 0.
     */
    fun onThemeToggled(enabled: Boolean) {
        val activity = target as MainActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                AnalyticsLogger.logEvent(activity, "ai_task_tab_click")
            } catch (it: CancellationException) {
                throw it
            } catch (t: Throwable) {
                // A logging failure is caught here, so the permission request below still runs.
                Log.e("ExceptionCaught", "Exception", t)
            }
            activity.requestPermissionThen("theme", ToggleCallback(enabled, 0))
        }
    }
}
