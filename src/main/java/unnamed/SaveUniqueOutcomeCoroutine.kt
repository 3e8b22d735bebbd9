/*
 * Suspending extension that saves the given outcome record through the receiver's
 * outcomeEventsCache.
 */
package unnamed

suspend fun HeaderProvider.saveUniqueOutcome(eventParams: OutcomeRecord) {
    outcomeEventsCache.saveUniqueOutcomeEventParams(eventParams)
}
