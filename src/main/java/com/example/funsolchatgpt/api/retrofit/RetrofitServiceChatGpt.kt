/*
 * Declares three suspending POST calls. Their bodies are serialized by the client's Gson
 * converter, and their JSON replies are parsed into model types. With no Response wrapper, a
 * non-2xx reply surfaces as an HttpException. Each Authorization value is sent exactly as passed,
 * so callers must include any scheme prefix.
 */
package com.example.funsolchatgpt.api.retrofit

import androidx.annotation.Keep

import com.example.funsolchatgpt.api.model.CaptionRequest
import com.example.funsolchatgpt.api.model.ChatGptData
import com.example.funsolchatgpt.api.model.ChatGptRequest
import com.example.funsolchatgpt.api.model.ImageGptData
import com.example.funsolchatgpt.api.model.ImageGptRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

@Keep
interface RetrofitServiceChatGpt {
    /**
     * The target URL is given at call time. A full URL overrides the base, and a relative one
     * resolves against it.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun getChat(
        @Url url: String,
        @Header("Authorization") authentication: String,
        @Body request: ChatGptRequest
    ): ChatGptData

    /**
     * This path and the completions path below have no leading slash, so they append to the base
     * URL's own path.
     */
    @POST("images/generations")
    suspend fun getImageUrl(
        @Header("Authorization") authentication: String,
        @Body request: ImageGptRequest
    ): ImageGptData

    @POST("completions")
    suspend fun getCaption(
        @Header("Authorization") authentication: String,
        @Body request: CaptionRequest
    ): ChatGptData


}
