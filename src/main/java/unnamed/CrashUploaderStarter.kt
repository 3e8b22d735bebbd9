/*
 * Suspend function object that starts the uploader from its holder. Any Throwable, including a
 * failed cast when the holder's value is not a CrashUploader, becomes a warning log.
 */
package unnamed

class CrashUploaderStarter(
    val uploaderHolder: CrashUploaderHolder,
) : suspend () -> Unit {
    // Starts the crash uploader; failures are only logged.
    override suspend fun invoke() {
        try {
            val optional = uploaderHolder.uploader
            val value = optional.value as CrashUploader
            value.start()
        } catch (e: Throwable) {
            AppLogger.log(
                LogLevel.WARN,
                "OneSignal: Crash uploader failed to start: $e",
                e,
            )
        }
    }
}
