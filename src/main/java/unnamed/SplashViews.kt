/*
 * Two splash helpers, and both check fragment.isActive() before touching anything.
 * SplashBannerListener turns banner outcomes into the fragment's adShown and adSkipped flags,
 * always set opposite to each other, then shows or skips the banner. ProgressTicker raises the
 * same progress fields one step per second and counts each tick.
 */
package unnamed

import android.view.View
import com.aski.chatgpt.ai.chatbot.databinding.FragmentSplashBinding
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment
import com.google.android.gms.ads.AdView

// The splash hears its banner slot: the banner is shown, or the banner views are hidden.
class SplashBannerListener(private val fragment: SplashFragment, private val binding: FragmentSplashBinding) : BannerAdListener {
    override fun showBanner(ad: AdView) {
        if (!fragment.isActive()) return
        fragment.adSkipped = false
        fragment.adShown = true
        fragment.showBannerAd(ad)
    }

    override fun hideLoading() {
        if (fragment.isActive()) binding.bannerLoadingAd.visibility = View.GONE
    }

    override fun onBannerFailed(error: String?) {
        if (!fragment.isActive()) return
        fragment.adSkipped = true
        fragment.adShown = false
        fragment.skipBanner()
    }
}

// The splash bar's tick: each second it moves one step until it is full; counter holds the ticks made.
class ProgressTicker(
    private val counter: TickCounter,
    private val fragment: SplashFragment,
    private val binding: FragmentSplashBinding,
    private val step: Int
) : Runnable {
    override fun run() {
        // When the fragment is inactive, returning here also ends the chain, because nothing is
        // reposted.
        if (!fragment.isActive()) return
        // Counted on every run, including the last. For example, from 0 with progressMax 100 and
        // step 25, it runs four times and leaves counter at 4.
        counter.value++
        fragment.progress = minOf(fragment.progress + step, fragment.progressMax)
        binding.progressBar.progress = fragment.progress
        if (fragment.progress < fragment.progressMax) fragment.handler.postDelayed(this, 1000)
    }
}
