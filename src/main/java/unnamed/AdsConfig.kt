/*
 * Singleton that holds the premium and trial flags and sends billing work to helpers. Its calls
 * open the paywall, connect the billing client on a background scope, preload product details and
 * open Play subscription management. Results come back through the BillingEvents callbacks. An
 * acknowledged purchase updates the in-memory flag, the observable state and the stored
 * preference. Errors are only logged.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.Purchase
import com.obbetor.iap.billing.model.ErrorType
import com.obbetor.iap.billing.model.ProductPriceInfo

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdsConfig : BillingEvents {
    // Premium: loaded from "prefPremium" when billing is set up, set when a purchase is acknowledged.
    @JvmField
    var isPremium: Boolean = false
    @JvmField
    val premiumState = BooleanState(false)
    @JvmField
    var prefsStore: SharedPrefsStore? = null
  /**
   * The price comes only from findProduct(null). The BillingProducts instance and the preferences
   * opened first are not used for it. The result is "" when no product is found or its price is
   * null.
   */
  @JvmStatic
  fun getProductPrice(activity: FragmentActivity): String {
        BillingProducts()
        activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", Context.MODE_PRIVATE)
        val info: ProductPriceInfo? = BillingProducts.findProduct(null)
    return  info?.price ?: ""
    }
    @JvmField
    var billingManager: BackgroundTask? = null

    // to know 3 day trial pack available in plan

    @JvmStatic
    fun hasWeeklyTrialProduct(activity: FragmentActivity): Boolean {
      BillingProducts()
      activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", Context.MODE_PRIVATE)
        // True only when a product with the id "weekly-3days-trial" is found.
        return BillingProducts.findProduct("weekly-3days-trial") != null
    }
    @JvmField
    val trialState = BooleanState(false)

    @JvmStatic
    fun openBillingActivity(activity: FragmentActivity) {
        // Uses the same launcher as showTrialPaywall but passes no product id, where the trial
        // paywall passes "weekly-3days-trial".
        BillingLauncher(activity).launch(activity, null)
    }

    @JvmStatic
    fun setUpConnection(activity: Activity) {
        Log.i("billing", "setUpConnection: ")
        val context: CoroutineContext = AppConfig.appScope
        // Returns at once. The connection runs on ioScope with appScope's context plus
        // Dispatchers.IO, so callers on the main thread do not wait for it.
        AppConfig.ioScope.launch(context + Dispatchers.IO) {
            connectBilling(activity)
        }
    }

    @JvmStatic
    fun showTrialPaywall(activity: FragmentActivity) {
        BillingLauncher(activity).launch(activity, "weekly-3days-trial")
    }

    suspend fun connectBilling(context: Context) {
        // CancellationException is rethrown so that coroutine cancellation still propagates. Every
        // other Throwable is logged and swallowed, so a failed connection never reaches the
        // caller.
        try {
            withContext(Dispatchers.IO) {
                connectBillingClient(this, context, this@AdsConfig)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    // Fetches the products' details, which hold the prices the paywalls show.
    suspend fun preload(activity: Activity) {
        // The query gets two new CompletableDeferred instances made here, and nothing in this
        // method waits on them.
        queryAllProducts(BillingHelper(activity), CompletableDeferred(), CompletableDeferred())
    }

    @JvmStatic
    fun manageSubscriptions(activity: Activity) {
        // Opens the Play subscriptions page for sku weekly_sub_id_aski and this app's package with
        // an ACTION_VIEW intent.
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=weekly_sub_id_aski&package=${activity.packageName}")
            )
        )
    }

    override fun notifyAcknowledged(purchase: Purchase) {
        // The prefs write is skipped when prefsStore is null, so in that case premium holds only
        // in memory.
        isPremium = true
        premiumState.update(true)
        prefsStore?.prefs?.edit()?.putBoolean("prefPremium", true)?.apply()
    }

    override fun notifyError(error: ErrorType) {
        // Nothing else happens on error, and the premium state stays as it was.
        Log.e("billing", "Billing error: $error")
    }

}
