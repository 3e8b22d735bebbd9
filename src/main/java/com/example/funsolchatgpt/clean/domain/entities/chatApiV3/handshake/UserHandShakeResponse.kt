package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake

import androidx.annotation.Keep

/**
 * data is null when the server issued no token.
 */
@Keep
data class UserHandShakeResponse(
    val data: UserHandShakeData?
)
