package unnamed

// Awaits the pending result and stores it in the holder
suspend fun storeResult(logger: LoggerHolder, fingerprint: HttpClient) {
    // Suspends until the deferred completes, then replaces the holder's value.
    logger.value = fingerprint.valueWaiter.deferred.awaitComplete()
}
