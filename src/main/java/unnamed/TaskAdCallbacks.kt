/*
 * Two ad helpers for task rows. AdCallbackLambda keeps a delivered native ad on the adapter and
 * shows it in its row. On a null ad or a failure it hides the row's ad area instead, and it acts
 * only while the adapter's fragment is active. PendingAdRequest repeats a native ad load for an
 * activity and placement. Both check their kind and throw IllegalStateException for any other.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.nativead.NativeAd

// Kind 2: the task list's ad row hears the task slot: the ad is kept by the adapter and shown, or the
// row's ad area is hidden; nothing is done once the page is gone.
class AdCallbackLambda(private val kind: Int, private val holder: NativeAdViewHolder, private val adapter: TaskAdapter) : NativeAdCallback {
    override fun onAdReady(ad: NativeAd?) {
        check(kind == 2) { "kind $kind" }
        if (!AppHelpers.isFragmentActive(adapter.fragment)) return
        if (ad == null) {
            holder.hideAd()
            return
        }
        adapter.nativeAd = ad
        holder.showAd(ad, AdapterLambda(3))
    }

    override fun onAdFailed(message: String?) {
        check(kind == 2) { "kind $kind" }
        if (AppHelpers.isFragmentActive(adapter.fragment)) holder.hideAd()
    }
}

// Kind 16: a task row's ad load asked for while another load ran, made once that load ends.
class PendingAdRequest(
    private val activity: FragmentActivity,
    private val adUnitId: String,
    private val placement: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        check(kind == 16) { "kind $kind" }
        NativeAdManager.loadAd(activity, adUnitId, placement)
    }
}
