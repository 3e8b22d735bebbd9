/*
 * Success case of ModelListResult that carries a ModelResponse as its data.
 */
package unnamed

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels.ModelListResult
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels.ModelResponse

data class ModelListResultSuccess(
    val data: ModelResponse
) : ModelListResult()
