package unnamed

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.Message
import com.obbetor.iap.billing.helper.billingPrefernces.PurchaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal object ChatCompletionWorker {

    /**
     * runChatQuery
     *
     * Creates the request payload by:
     * - choosing "auto" model selection when no model is given, "manual" otherwise
     * - using a temperature of 1.0 for "gpt-5.1-chat-latest" or an empty model, 0.3 otherwise
     * - allowing more tokens in test mode
     *
     * Sends the matching events and logs failures through the holder.
     *
     * @return ChatResult.Success or ChatResult.Error
     */
    internal suspend fun runChatQuery(
        holder: ChannelHolder,
        prompt: String,
        sessionId: String,
        model: String?
    ): ChatResult {
        try {

            val header = holder.headerProvider.authHeaders()
            if (header == null) {
                holder.logError("Invalid Header ")
                return ChatResult.Error("Response not successful")
            }

            // Logging
            holder.eventSender.post(ApiRequestStarted(ApiRequestType.CHAT_QUERY))

            val response = holder.chatRepository.chatQuery(
                headers = header,
                request = ChatRequest(
                    sessionId = sessionId,
                    mode = if (model == null) "auto" else "manual",
                    model = model,
                    maxTokens = if (AdsConfig.isPremium) 600 else 300,
                    messages = listOf(Message("user", prompt)),
                    temperature = if (model.equals(
                            "gpt-5.1-chat-latest",
                            ignoreCase = true
                        ) || model.equals("", ignoreCase = true)
                    ) 1.0 else 0.3
                )
            ).execute()

            if (!response.isSuccessful) {
                holder.logError( response.code().toString())
                return ChatResult.Error("Response not successful")
            }

            val body = response.body()

            if (body == null) {
                holder.logError( response.code().toString())
                return ChatResult.Error("Response not successful")
            }

            // Logging
            holder.eventSender.post(ApiRequestSucceeded(ApiRequestType.CHAT_QUERY))
            withContext(Dispatchers.IO, BackgroundTask(holder.messageCountHolder, null, 18))

            return ChatResult.Success(body)

        } catch (e: Exception) {
            holder.logError( e.toString())
            return ChatResult.Error("Error: ${e.message}")
        }
    }

    /**
     * Saves the pending purchase record under the order id of the given purchase,
     * then reports the purchase and finishes the purchase flow.
     *
     * @param purchase The Google Play [Purchase] object.
     * @param context Handler that reports and finishes the purchase flow.
     */
    internal suspend fun acknowledgePurchase(
        purchase: Purchase,
        context: PurchaseHandler
    ) {
        // Pending purchase record; nothing to store without one
        val extraRecord = PendingPurchases.current ?: return

        // Copy of the pending record carrying this purchase's order id
        val record = PurchaseRecord(
            productId = extraRecord.productId,
            orderId = purchase.orderId,
            purchaseTime = extraRecord.purchaseTime,
            tag = extraRecord.tag,
            free_credits = extraRecord.free_credits,
            packName = extraRecord.packName,
            packCategory = extraRecord.packCategory,
            discount = extraRecord.discount,
            plan_value = extraRecord.plan_value,
            free_trial_time = extraRecord.free_trial_time,
            freeTrialDays = extraRecord.freeTrialDays,
            hasFreeTrial = extraRecord.hasFreeTrial
        )
        // Insert into local Room DB using the DAO

        val db = PurchaseDatabase.getDatabase(
            context.billingHelper.activity as Activity
        )

        db.purchaseDao().insert(record)

        context.factory.track(purchase, record.packCategory ?: "")
        context.finish()
    }
    internal suspend fun repeatWhenResumed(
        lifecycle: LifecycleRef,
        context: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) {
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return
        }
        // The observer stores the job it launches in launchedJob
        val launchedJob = ValueRef(0)
        val observer = ValueRef(0)
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val newObserver = RepeatObserver(
                    LifecycleEvent.ON_RESUME,
                    launchedJob,
                    context,
                    LifecycleEvent.upTo(LifecycleState.RESUMED),
                    continuation,
                    RunLock(),
                    block
                )
                observer.value = newObserver
                lifecycle.addObserver(newObserver)
            }
        } finally {
            (launchedJob.value as Job?)?.cancel()
            (observer.value as LifecycleStateObserver?)?.let(lifecycle::removeObserver)
        }
    }

}
