/*
 * Handshake request body; Gson sends the code under the key handshake_code.
 */
package com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserHandShakeRequest(
    @SerializedName("handshake_code")
    val handShakeCode: String
)
