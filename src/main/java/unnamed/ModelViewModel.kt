/*
 * Holds the state the model load shares: the repository, the loaded models, and the screen
 * listener that LoadModelsStep notifies.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.GetAllModelsV3Repository
import com.example.funsolchatgpt.clean.domain.entities.aiModels.AiModelData

/**
 * The home screen's model list, kept by the activity so it outlives the screen.
 */
class ModelViewModel : ViewModel() {
    // The models call sends no headers, so what the loader hands to its fetch is the repository.
    val headerProvider = GetAllModelsV3Repository(RetrofitChatApiV3Client.getAllModels)
    var models: ArrayList<AiModelData>? = null
    /**
     * Steps read this field when they run, so they reach whichever screen is attached at that
     * moment. If it is null, they do nothing.
     */
    var listener: ChatSessionHandle? = null
}
