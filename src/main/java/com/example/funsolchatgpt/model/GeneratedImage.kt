/*
 * Holds one generated image with its watermark, NSFW flag and creation time.
 */
package com.example.funsolchatgpt.model

import androidx.annotation.Keep

@Keep
data class GeneratedImage(
   val image:String,
   val watermark:String,
   val is_nsfw:Boolean,
   val created_at:Double
)
