/*
 * Wraps a model-list reply: status, optional message and ModelItem entries.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels

import androidx.annotation.Keep

@Keep
data class ModelResponse(
    val status: String,
    val message: String?,
    val data: List<ModelItem>
)
