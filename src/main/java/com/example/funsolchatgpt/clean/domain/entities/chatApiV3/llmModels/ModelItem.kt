/*
 * Describes one language model as Gson reads it, mapping snake_case JSON keys such as owned_by and
 * context_window onto camelCase properties.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelItem(
    val id: String,
    val identifier: String,
    @SerializedName("object")
    val objectType: String,
    @SerializedName("owned_by")
    val ownedBy: String,
    val streaming: Boolean,
    @SerializedName("context_window")
    val contextWindow: Int
)
