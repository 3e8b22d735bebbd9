/*
 * Sealed base for chat query outcomes; subclasses must share its package and module.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery

import androidx.annotation.Keep

@Keep
sealed class ChatQueryResult
