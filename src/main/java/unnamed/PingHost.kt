/*
 * Feeds each paid ad's value into five revenue accumulators and one ad-count accumulator through
 * CollectionHelpers. Each accumulator has its own running-total and threshold preference names.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * Kind 21 takes a paid ad's value in USD (null when its currency has no rate) and adds it to the
 * revenue totals, one per Remote Config threshold; the ad count total grows by one per paid ad.
 */
class PingHost(private val kind: Int, private val activity: Activity, private val context: Context) {
    fun onResult(usd: Double?) {
        when (kind) {
            21 -> {
                // Returning here also skips the ad-count line, so an ad whose currency has no rate
                // is not counted at all.
                if (usd == null) return
                CollectionHelpers.accumulateAndSchedule(activity, usd, "currency_threshold_total", "currency_threshold", AppConfig.rateA)
                CollectionHelpers.accumulateAndSchedule(activity, usd, "currencyThreshold1_total", "currencyThreshold1", AppConfig.rateB)
                CollectionHelpers.accumulateAndSchedule(activity, usd, "currencyThreshold2_total", "currencyThreshold2", AppConfig.rateC)
                CollectionHelpers.accumulateAndSchedule(activity, usd, "currencyThreshold3_total", "currencyThreshold3", AppConfig.rateD)
                CollectionHelpers.accumulateAndSchedule(activity, usd, "currencyThreshold4_total", "currencyThreshold4", AppConfig.rateE)
                // Counts the ad itself. Every call adds 1.0 whatever the ad's value, and passes
                // retryLimit as a Double where the revenue calls pass a rate.
                CollectionHelpers.accumulateAndSchedule(activity, 1.0, "ad_count_threshold_total", "ad_count_threshold", AppConfig.retryLimit.toDouble())
            }
            else -> error("PingHost kind $kind")
        }
    }
}
