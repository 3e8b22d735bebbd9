package unnamed

import android.view.View
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.google.android.gms.ads.AdView

/**
 * MainActivity's banner slot: TypedCallbackHolder's MainActivity role (kind 26) on its own, so the
 * activity does not wait for the whole holder to compile.
 */
class MainBannerListener(private val activity: MainActivity) : BannerAdListener {
    override fun showBanner(ad: AdView) {
        // The banner is attached only on a main tab destination and while banners are not
        // suppressed.
        if (!activity.isFinishing && !activity.isDestroyed && MainActivity.isMainTabDestination
            && !MainActivity.bannerSuppressed
        ) {
            activity.bannerAdView = ad
            activity.attachBannerView(ad)
        }
    }

    override fun hideLoading() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.bannerLoadingAd.visibility = View.GONE
        }
    }

    override fun onBannerFailed(error: String?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // A failed banner keeps the slot hidden: showBannerAd hides it while this flag is set.
            activity.canShowBanner = true
            activity.showBannerAd()
        }
    }
}
