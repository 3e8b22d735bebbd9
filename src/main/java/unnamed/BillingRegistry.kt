/*
 * Static fields hold the billing client, its callbacks and listener, a set-up flag, and state
 * flows of product ids and owned purchases. All of them start null, false or empty, so readers
 * must handle the time before set-up fills them.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.flow.MutableStateFlow

// The one billing connection, shared by set-up, product queries and purchase handling.
object BillingRegistry {
    @JvmField
    var billingClient: BillingClient? = null

    @JvmField
    var billingCallbacks: BillingEvents? = null

    @JvmField
    var purchasesListener: PurchasesUpdatedListener? = null

    @JvmField
    var isSetUp: Boolean = false

    /**
     * Each flow holds an ArrayList, so a collector sees a change only when a new list is set, not
     * when the held list is edited in place.
     */
    @JvmField
    val subscriptionIds = MutableStateFlow(ArrayList<String>())

    @JvmField
    val inAppIds = MutableStateFlow(ArrayList<String>())

    @JvmField
    val consumableProductIds = MutableStateFlow(ArrayList<String>())

    @JvmField
    val subscriptionPurchases = MutableStateFlow(ArrayList<Purchase>())

    @JvmField
    val inAppPurchases = MutableStateFlow(ArrayList<Purchase>())
}
