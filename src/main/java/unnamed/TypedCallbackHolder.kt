package unnamed

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

import java.util.concurrent.CancellationException

/**
 * One object serves many unrelated callback roles; each method casts target to the type its role
 * needs, so a method called on a holder built for another role fails with ClassCastException.
 */
class TypedCallbackHolder(var target: Any?, val type: Int) :
    HomeAdCallback, NativeAdListener, AdController, BannerAdListener {

    // Roles nothing in the app builds are not here: they were merged in by R8 from library code
    // (WebView messaging, AppCompat menus, Glide, ExoPlayer, Crashlytics, ContentInfo) that the
    // served libraries don't expose.

    constructor(
        activity: FragmentActivity,
        t: ArtResultFragment,
    ) : this(t, 7)

    override fun invokeHomeAction() {
        val fragment = target as HomeFragment
        if (AppHelpers.isFragmentActive(fragment)) {
            try {
                fragment.continueAfterAd()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    override fun loadHomeAd() {
        val fragment = target as HomeFragment
        if (AppHelpers.isFragmentActive(fragment)) {
            try {
                fragment.adManager.loadAd()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    /**
     * The super call runs first; the dialog is then dismissed and cleared, and a failed dismiss is
     * only logged, so proceedAfterAd still runs.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        try {
            val dialog = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                // Clearing the shared reference keeps later calls from dismissing the same dialog
                // twice.
                DialogHolder2.loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        (target as ArtResultFragment).proceedAfterAd()
    }

    override fun hideLoading() {
        val getterFragment = target as MainActivity
        if (!getterFragment.isFinishing && !getterFragment.isDestroyed) {
            (getterFragment.binding.bannerLoadingAd as TextView).visibility = View.GONE
        }
    }

    override fun onBannerFailed(error: String?) {
        val getterFragment = target as MainActivity
        if (!getterFragment.isFinishing && !getterFragment.isDestroyed) {
            getterFragment.canShowBanner = true
            getterFragment.showBannerAd()
        }
    }

    /**
     * Type 4 serves the art fragment; every other type is treated as the task query fragment.
     */
    override fun onNativeAdLoaded(baseResponse: NativeAd?) {
        when (type) {
            4 -> {
                super.onNativeAdLoaded(baseResponse)
                val aiArtFragment = target as AiArtFragment
                val activity = aiArtFragment.activity
                // The ad is shown only while the fragment is attached, has a view and its activity
                // is neither finishing nor destroyed; otherwise the ad is ignored.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiArtFragment.view != null && aiArtFragment.isAdded
                ) {
                    if (baseResponse != null) {
                        val activity1 = aiArtFragment.activity
                        if (activity1 != null && !activity1.isFinishing && !activity1.isDestroyed
                            && aiArtFragment.view != null && aiArtFragment.isAdded
                        ) {
                            val fragmentActivity = aiArtFragment.activity
                            if (fragmentActivity != null) {
                                NativeAdPreloader.populateNativeAd(
                                    fragmentActivity, baseResponse,
                                    aiArtFragment.binding.firstNavigation,
                                    aiArtFragment.binding.firstAgentTxt,
                                    aiArtFragment.prefHandler,
                                    AppConfig.primaryColor,
                                    ArtFragmentCallback(aiArtFragment, 1)
                                )
                            }
                        }
                    } else {
                        aiArtFragment.onNativeAdUnavailable()
                    }
                }
            }

            else -> {
                super.onNativeAdLoaded(baseResponse)
                val aiTaskQueryFragment = target as AiTaskQueryFragment
                val activity = aiTaskQueryFragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiTaskQueryFragment.view != null && aiTaskQueryFragment.isAdded
                ) {
                    if (baseResponse != null) {
                        // If isResponse is null the loaded ad is dropped without calling
                        // hideAdContainer.
                        val isResponse = aiTaskQueryFragment.binding
                        if (isResponse != null) {
                            val activity1 = aiTaskQueryFragment.activity
                            if (activity1 != null && !activity1.isFinishing && !activity1.isDestroyed
                                && aiTaskQueryFragment.view != null && aiTaskQueryFragment.isAdded
                            ) {
                                val fragmentActivity = aiTaskQueryFragment.activity
                                if (fragmentActivity != null) {
                                    NativeAdPreloader.populateNativeAd(
                                        fragmentActivity, baseResponse,
                                        isResponse.nativeContainer as ConstraintLayout,
                                        isResponse.admobNativeContainer as FrameLayout,
                                        aiTaskQueryFragment.question,
                                        AppConfig.primaryColor,
                                        FragmentCallback(aiTaskQueryFragment, 5)
                                    )
                                }
                            }
                        }
                    } else {
                        aiTaskQueryFragment.hideAdContainer()
                    }
                }
            }
        }
    }

    override fun onImpression() {
        super.onImpression()
        try {
            val dialog = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun showBanner(ad: AdView) {
        val getterFragment = target as MainActivity
        // The banner is attached only on a main tab destination and while banners are not
        // suppressed.
        if (!getterFragment.isFinishing && !getterFragment.isDestroyed && MainActivity.isMainTabDestination
            && !MainActivity.bannerSuppressed
        ) {
            getterFragment.bannerAdView = ad
            getterFragment.attachBannerView(ad)
        }
    }

    override fun onNativeAdFailed(postValue: String) {
        when (type) {
            4 -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val aiArtFragment = target as AiArtFragment
                val activity = aiArtFragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiArtFragment.view != null && aiArtFragment.isAdded
                ) {
                    aiArtFragment.nativeAdFailed = true
                    aiArtFragment.onNativeAdUnavailable()
                }
            }

            else -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val aiTaskQueryFragment = target as AiTaskQueryFragment
                val activity = aiTaskQueryFragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiTaskQueryFragment.view != null && aiTaskQueryFragment.isAdded
                ) {
                    aiTaskQueryFragment.nativeAdFailed = true
                    aiTaskQueryFragment.hideAdContainer()
                }
            }
        }
    }

    fun toggleProgress(show: Boolean) {
        val imageGeneratorFragment = target as ImageGeneratorFragment
        val binding = imageGeneratorFragment.binding
        // On show, the chat scrolls to the bottom and the progress layout is hidden; nothing
        // happens when binding is null.
        if (show) {
            if (binding != null) {
                try {
                    imageGeneratorFragment.scrollChatToBottom()
                    (binding.linearLayoutProgress as ConstraintLayout).visibility = View.GONE
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
            return
        }
        // With show false, only the empty state is refreshed.
        imageGeneratorFragment.updateEmptyState()
    }

    /**
     * The message is shown even if dismissing the loading dialog failed.
     */
    override fun onAdFailed() {
        try {
            val dialog = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        val fragment = this.target as ArtResultFragment
        AppHelpers.showMessageOnUi(
            fragment, AppHelpers.getFragmentString(
                fragment,
                R.string.unable_to_show_ad_please_try_again
            )
        )
    }
}
