/*
 * Reloads the model list. refreshModels runs step 0 on the main thread and then calls loadModels,
 * which fetches on IO. A failure runs step 1 on main. A success turns each returned item into
 * AiModelData, fills models and then runs step 2.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.domain.entities.aiModels.AiModelData
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels.ModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ModelViewModel.loadModels() {
    // The old list is cleared and dropped first, so models stays null during the fetch and after a
    // failure.
    models?.clear()
    models = null
    when (val result = withContext(Dispatchers.IO, CoroutineTaskRunner(headerProvider, null, 11))) {
        is ModelListFailure -> {
            withContext(Dispatchers.Main, LoadModelsStep(this@loadModels, null, 1))
        }
        is ModelListResultSuccess -> {
            models = ArrayList()
            val list: List<ModelItem> = result.data.data
            for (item in list) {
                val id: String = item.identifier
                // The icon is chosen by the owner field, and any unknown owner gets the splash
                // image.
                val iconRes: Int = when (item.ownedBy) {
                    "gemini" -> R.drawable.gemini_icon
                    "openai" -> R.drawable.chat_gpt_icon
                    "xai" -> R.drawable.grok_icon
                    else -> R.drawable.splash_im_updated
                }
                // Identifiers are lowercased before matching, so "Gemini-2.5-Flash" also gives
                // isPremium false. Every other identifier gives true.
                val isNew: Boolean = when (item.identifier.lowercase()) {
                    "gemini-2.0-flash" -> false
                    "gemini-2.5-flash" -> false
                    else -> true
                }
                models?.add(
                    AiModelData(
                        model = ModelKind.CUSTOM_MANUAL_MODEL,
                        name = id,
                        image = iconRes,
                        isPremium = isNew
                    )
                )
            }
            withContext(Dispatchers.Main, LoadModelsStep(this@loadModels, null, 2))
        }
    }
}

internal suspend fun ModelViewModel.refreshModels() {
    withContext(Dispatchers.Main, LoadModelsStep(this@refreshModels, null, 0))
    withContext(Dispatchers.IO) {
        loadModels()
    }
}
