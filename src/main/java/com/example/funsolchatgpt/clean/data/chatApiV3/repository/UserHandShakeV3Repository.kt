/*
 * Forwards a handshake request and headers to the handshake interface and returns the resulting
 * Call unexecuted. No validation or transformation happens here, and the caller runs the Call and
 * reads its UserHandShakeResponse.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.UserHandShakeV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeResponse

import retrofit2.Call

@Keep
class UserHandShakeV3Repository (

    private val userHandShakeV3Interface: UserHandShakeV3Interface
) {

    suspend fun handShake(
        headers: Map<String, String>?,
        request: UserHandShakeRequest
    ): Call<UserHandShakeResponse> {
        return userHandShakeV3Interface.handShake(headers,request)
    }
}
