package unnamed

// Wraps the repository call into a suspending action
fun ChatRepository.streamChatResultAction(
    isProUser: String,
    chatGptVersion: String,
    chatModel: String,
    resultCallback: ResultCallback
): suspend () -> Unit = {
    getStreamChatResult(isProUser, chatGptVersion, chatModel, resultCallback)
}
