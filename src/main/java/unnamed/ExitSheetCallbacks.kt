/*
 * Two callbacks for home's exit sheet: one handles the banner request's outcome, the other the yes
 * button. The yes button sets exitChosen.connected before dismissing, so the flag is already set
 * when the sheet's dismiss listeners run. finishAffinity then finishes this activity and those
 * below it with the same affinity.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog

// Home's exit sheet hears its banner: shown in the sheet, or the sheet falls back to its native ad
// in the holder's display mode.
class BannerCallback(
    private val binding: FragmentFeedbackBinding,
    private val dialog: BottomSheetDialog,
    private val mode: LoggerHolder,
    private val fragment: HomeFragment
) : BannerAdListener {
    override fun showBanner(ad: AdView) = HomeFragment.showBannerAd(fragment, dialog, binding, ad)

    override fun hideLoading() {
        binding.bannerLoadingAd.visibility = View.GONE
    }

    override fun onBannerFailed(error: String?) {
        // A failure arriving after the sheet closed or the fragment left is dropped, so a sheet
        // that is gone is never redrawn.
        if (!dialog.isShowing || !AppHelpers.isFragmentActive(fragment)) return
        HomeFragment.hideAdContainers(fragment, dialog, binding)
        HomeFragment.showHomeAds(binding, dialog, mode, fragment)
    }
}

// Kind 0: the exit sheet's yes button: marks the exit as chosen (so closing the sheet is not a
// cancel), closes the sheet and leaves the app.
class ExitButtonClickListener(
    private val exitChosen: NetworkState,
    private val fragment: HomeFragment,
    private val activity: FragmentActivity,
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind but 0 throws IllegalStateException before the flag, analytics or dialog change.
        check(kind == 0) { "kind $kind" }
        exitChosen.connected = true
        AnalyticsLogger.logEvent(activity, "exit_dialog_yes_click")
        dialog.dismiss()
        activity.finishAffinity()
    }
}
