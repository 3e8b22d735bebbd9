/*
 * Pairs an AI character with the data of one chat session held with it.
 */
package com.example.funsolchatgpt.clean.domain.entities.aiCharacter

import androidx.annotation.Keep
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData
import unnamed.CharacterData

@Keep
data class AiCharacterHistoryItem(
    val aiCharacter : CharacterData,
    val chatSessionData: ChatSessionData
)
