package unnamed

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import com.google.android.gms.ads.AdView

import java.util.concurrent.CancellationException

/**
 * One object serves many unrelated callback roles; each method casts target to the type its role
 * needs, so a method called on a holder built for another role fails with ClassCastException.
 */
class TypedCallbackHolder(var target: Any?, val type: Int) : BannerAdListener {

    // Roles nothing in the app builds are not here: they were merged in by R8 from library code
    // (WebView messaging, AppCompat menus, Glide, ExoPlayer, Crashlytics, ContentInfo) that the
    // served libraries don't expose. The home, art and task-query ad roles called fragment members
    // (continueAfterAd, adManager, proceedAfterAd, prefHandler, nativeAdFailed, question) those
    // fragments never had, and nothing builds them.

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
}
