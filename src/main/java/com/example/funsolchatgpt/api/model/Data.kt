/*
 * Wraps a single url string, one entry in an image result list.
 */
package com.example.funsolchatgpt.api.model

import androidx.annotation.Keep

@Keep
data class Data(
    val url: String
)
