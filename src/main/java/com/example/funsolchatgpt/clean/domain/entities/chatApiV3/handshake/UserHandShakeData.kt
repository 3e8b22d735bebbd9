package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake

import androidx.annotation.Keep

/**
 * The token is sent back as the UT-Token header on every other v3 call.
 */
@Keep
data class UserHandShakeData(
    val token: String
)
