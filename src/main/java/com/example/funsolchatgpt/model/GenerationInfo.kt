/*
 * Settings one image generation used: prompts, style, ratio, sampler, steps and seeds; width,
 * height and all_seeds may be null.
 */
package com.example.funsolchatgpt.model

import androidx.annotation.Keep

@Keep
data class GenerationInfo(
    val prompt: String,
    val negative_prompt: String,
    val styles: List<String>,
    val style_id: Int,
    val image_ratio: String,
    val cfg_scale: Int,
    val width: Int?,
    val height: Int?,
    val steps: Int,
    val sampler_index: String,
    val sampler_name: String,
    val seed: Long,
    val all_seeds: List<Long>?
)
