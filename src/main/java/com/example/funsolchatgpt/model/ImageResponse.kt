/*
 * Holds an image reply: a status, an optional message and optional data.
 */
package com.example.funsolchatgpt.model

import androidx.annotation.Keep

@Keep
data class ImageResponse(
    val status: String,
    val message: String?,
    val data: ImageData?
)
