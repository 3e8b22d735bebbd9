/*
 * Keeps completion, prompt and total token counts as three separate integers.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class Usage(
        val completion_tokens: Int,
        val prompt_tokens: Int,
        val total_tokens: Int
)
