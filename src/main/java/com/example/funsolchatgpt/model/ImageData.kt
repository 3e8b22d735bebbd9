/*
 * One generation result, holding its images, the GenerationInfo that produced them and status
 * fields; user may be null.
 */
package com.example.funsolchatgpt.model

import androidx.annotation.Keep

@Keep
data class ImageData(
    val id: Long,
    val images: List<GeneratedImage>,
    val generation_info: GenerationInfo,
    val aspect_ratio: String,
    val is_active: Boolean,
    val created_at: String,
    val user: Long?,
    val generated_by: Int
)
