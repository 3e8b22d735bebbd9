/*
 * Holds request parameters in mutable properties named as the snake_case keys themselves; every
 * property has a default, so AiArtBody() yields a full body and callers overwrite only the fields
 * they need.
 */
package com.example.funsolchatgpt.api.airArt.body

import androidx.annotation.Keep

@Keep
data class AiArtBody(
    var tz: String = "",
    var user_uuid: String = "",
    var generation_steps: Int = 20,
    var guidance_scale: Int = 7,
    var sampler_name: String = "Euler a",
    var sampler_index: String = "Euler a",
    var generation_prompt: String = "",
    var negative_prompt: String = "",
    var generation_seed: Long = (-1),
    var generation_id: Int = 7,
    var batch_size: Int = 1,
    var sid: Int = 19,
    var img_ratio: String = "square",
    var hit_point: String = "mobile",
)
