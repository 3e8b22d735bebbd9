/*
 * Runs the session-list request as a suspend function and returns FetchChatSessionListSuccess with
 * the body or FetchChatSessionListError with a message. Missing headers, an unsuccessful code, an
 * empty body and any thrown exception are each logged through the use case and returned as an
 * error value, not thrown.
 */
package unnamed

import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchChatSessionListV3Repository
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionListResponse

/**
 * Kind 7 lists the user's chat sessions through a ChatUseCase (GET /v3/chats/sessions/).
 */
class ChatSessionListQuery(private val first: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // Any kind but 7 falls to error() and throws IllegalStateException.
        7 -> fetchSessions(first as ChatUseCase)
        else -> error("ChatSessionListQuery kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchSessions(useCase: ChatUseCase): Any = try {
        val headers = (useCase.headerProvider as DependencyPair).authHeaders() as Map<String, String>?
        if (headers == null) {
            useCase.logFailure("Invalid Header ")
            FetchChatSessionListError("Response not successful")
        } else {
            // execute() is Retrofit's blocking call, so this holds the calling thread until the
            // reply or a failure arrives.
            val response = (useCase.repository as FetchChatSessionListV3Repository).getChatSessionList(headers).execute()
            val body: ChatSessionListResponse? = response.body()
            // A successful reply with a null body still counts as a failure, and only its status
            // code is logged.
            if (response.isSuccessful && body != null) {
                FetchChatSessionListSuccess(body)
            } else {
                useCase.logFailure(response.code().toString())
                FetchChatSessionListError("Response not successful")
            }
        }
    } catch (e: Exception) {
        useCase.logFailure(e.toString())
        FetchChatSessionListError("Error: ${e.message}")
    }
}
