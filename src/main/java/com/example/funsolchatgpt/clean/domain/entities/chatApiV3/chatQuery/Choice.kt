/*
 * Gson fills one chat reply entry here, reading the finish_reason key into finishReason; Keep
 * stops shrinking from renaming these fields.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Choice(
    val index: Int,
    val message: Message,
    @JsonKey("finish_reason") val finishReason: String
)
