/*
 * Declares a POST that sends a handshake body with caller headers. Its target is /handshake/ at
 * the host root, outside the /v3/ prefix used by the other chat interfaces.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@Keep
interface UserHandShakeV3Interface {
    @POST("/handshake/")
    fun handShake(
        @HeaderMap headers: Map<String, String>?,
        @Body request: UserHandShakeRequest
    ): Call<UserHandShakeResponse>
}
