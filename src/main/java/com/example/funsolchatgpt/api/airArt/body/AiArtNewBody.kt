/*
 * Holds a request body of immutable values, each mapped by Gson to a snake_case key; unlike
 * AiArtBody it has no defaults, so every field, including cat, width and height, must be passed
 * when it is built.
 */
package com.example.funsolchatgpt.api.airArt.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Compared with AiArtBody it has no tz, user_uuid or generation_id, and it types the seed as Int
 * rather than Long.
 */
@Keep
data class AiArtNewBody(
    @SerializedName("batch_size")
    val batchSize: Int,
    @SerializedName("cat")
    val cat: Int,
    @SerializedName("generation_prompt")
    val generationPrompt: String,
    @SerializedName("generation_seed")
    val generationSeed: Int,
    @SerializedName("generation_steps")
    val generationSteps: Int,
    @SerializedName("guidance_scale")
    val guidanceScale: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("hit_point")
    val hitPoint: String,
    @SerializedName("img_ratio")
    val imgRatio: String,
    @SerializedName("negative_prompt")
    val negativePrompt: String,
    @SerializedName("sampler_index")
    val samplerIndex: String,
    @SerializedName("sampler_name")
    val samplerName: String,
    @SerializedName("sid")
    val sid: Int,
    @SerializedName("width")
    val width: Int
)
