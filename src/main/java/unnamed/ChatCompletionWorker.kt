package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.Message
import kotlinx.coroutines.Dispatchers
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
    // The billing and lifecycle library roles merged here are reached by nothing in the app: removed.
}
