/*
 * Request body for an image generation, in which every field except generation_prompt and
 * generation_id has a default, so callers usually pass only those two.
 */
package com.example.funsolchatgpt.model

import androidx.annotation.Keep

@Keep
data class ImageRequest(
    val generation_steps: Int = 20,
    val guidance_scale: Int = 7,
    val sampler_name: String = "Euler a",
    val sampler_index: String = "Euler a",
    val generation_prompt: String,
    val negative_prompt: String = "blur, dof, bokeh, monochrome",
    val generation_seed: Int = -1,
    val batch_size: Int = 2,
    val sid: Int = 19,
    val generation_id: Int,
    val img_ratio: String = "square",
    val hit_point: String = "mobile",
    val tz: String = "Asia/Karachi",
    val user_uuid: String = "YOUR_USER_UUID"
)
