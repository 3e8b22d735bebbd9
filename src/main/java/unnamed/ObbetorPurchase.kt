/*
 * Immutable value holding one purchase record: product lists, state code, token, order id, raw
 * JSON with signature, time, quantity and two flags.
 */
package unnamed

data class ObbetorPurchase(
    val products: List<String>,
    val purchaseState: Int,
    val purchaseToken: String,
    val isAcknowledged: Boolean,
    val packageName: String,
    val developerPayload: String,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val purchaseTime: Long,
    val quantity: Int,
    val signature: String,
    val skus: ArrayList<String>
)
