/*
 * Pairs an AI character with the session id of its chat.
 */
package com.example.funsolchatgpt.clean.domain.entities.aiCharacter

import androidx.annotation.Keep
import unnamed.CharacterData

@Keep
data class ActiveAiCharacter(
    val aiCharacter : CharacterData,
    val sessionId : String
)
