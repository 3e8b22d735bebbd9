package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.obbetor.iap.billing.model.ProductPriceInfo

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

object AdsConfig {
    @JvmField
    var connectionStarted: Boolean = false
  @JvmStatic
  fun getProductPrice(activity: FragmentActivity): String {
        BillingProducts()
        activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", Context.MODE_PRIVATE)
        val info: ProductPriceInfo? = BillingProducts.findProduct(null)
    // Returns an empty string when no product is found.
    return  info?.price ?: ""
    }
    @JvmField
    var billingManager: BackgroundTask? = null

    // to know 3 day trial pack available in plan

    @JvmStatic
    fun hasWeeklyTrialProduct(activity: FragmentActivity): Boolean {
      BillingProducts()
      activity.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", Context.MODE_PRIVATE)
        // True only when a product with the trial id is found.
        return BillingProducts.findProduct("weekly-3days-trial") != null
    }
    @JvmField
    val trialState = BooleanState(false)

    @JvmStatic
    fun openBillingActivity(activity: FragmentActivity) {
        BillingLauncher(activity).launch(activity, null)
    }

    @JvmStatic
    fun setUpConnection(activity: Activity) {
        Log.i("billing", "setUpConnection: ")
        // Errors escaping the launched coroutine go to this handler instead of crashing the scope.
        val context: CoroutineContext = BillingErrorHandler(ErrorHandlerKey, 0)
        AppConfig.ioScope.launch(context + IoDispatcher) {
            connectBilling(activity)
        }
    }

    @JvmStatic
    fun showTrialPaywall(activity: FragmentActivity) {
        // Same flow as openBillingActivity, but it passes the trial product id instead of null.
        BillingLauncher(activity).launch(activity, "weekly-3days-trial")
    }

    suspend fun connectBilling(context: Context) {
        try {
            withContext(IoDispatcher) {
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

}
