/*
 * The failure case of a model-list result, carrying only a message.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels.ModelListResult

data class ModelListFailure(val message: String) : ModelListResult()
