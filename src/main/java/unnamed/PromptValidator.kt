package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PromptValidator(
    val settings: MessageCountHolder
) : BaseViewModel() {

    suspend fun validate() {
        // The validation job runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO, PromptValidationJob(this@PromptValidator, null, 1))
    }

    companion object {

        /**
         * Counts the trimmed length, so "  abc  " counts as 3. The limit is 2000 characters with
         * premium and 500 without.
         */
        @JvmStatic
        fun isWithinLimit(inputText: String): Boolean {
            return if (AdsConfig.isPremium) {
                inputText.trim().length <= 2000
            } else {
                inputText.trim().length <= 500
            }
        }
    }
}
