/*
 * Pairs a creation number with a list of url entries.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class ImageGptData(
        val created: Int,
        val data: List<Data>
)
