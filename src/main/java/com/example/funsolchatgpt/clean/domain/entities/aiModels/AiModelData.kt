/*
 * Holds an AI model's kind, name, image as an Int and premium flag.
 */
package com.example.funsolchatgpt.clean.domain.entities.aiModels

import androidx.annotation.Keep
import unnamed.ModelKind

@Keep
data class AiModelData(
    val model : ModelKind,
    val name : String,
    val image : Int,
    val isPremium : Boolean,
)
