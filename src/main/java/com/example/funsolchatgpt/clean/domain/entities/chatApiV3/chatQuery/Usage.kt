/*
 * Holds token counts from a chat reply, each field bound by Gson to its snake_case JSON key.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The details fields are untyped nested lists, and only cacheReadInputTokens is declared nullable,
 * so that key alone may be absent or null.
 */
@Keep
data class Usage(
    @JsonKey("completion_tokens") val completionTokens: Int,
    @JsonKey("prompt_tokens") val promptTokens: Int,
    @JsonKey("total_tokens") val totalTokens: Int,
    @JsonKey("completion_tokens_details") val completionTokensDetails: List<List<Any>>,
    @JsonKey("prompt_tokens_details") val promptTokensDetails: List<List<Any>>,
    @JsonKey("cache_read_input_tokens") val cacheReadInputTokens: Int?
)
