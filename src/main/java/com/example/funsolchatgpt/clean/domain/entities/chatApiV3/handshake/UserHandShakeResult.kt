package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake

import androidx.annotation.Keep

/**
 * Abstract, not sealed: its results are declared in package unnamed.
 */
@Keep
abstract class UserHandShakeResult
