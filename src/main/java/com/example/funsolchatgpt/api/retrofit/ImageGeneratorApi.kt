/*
 * Declares one suspending POST that sends an image request body. Because the result is a Response
 * wrapper, a non-2xx reply comes back with its status code instead of being thrown.
 */
package com.example.funsolchatgpt.api.retrofit

import com.example.funsolchatgpt.model.ImageRequest
import com.example.funsolchatgpt.model.ImageResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageGeneratorApi {
    @POST("mobile/txt2img/generate/v4")
    suspend fun generateImage(@Body requestBody: ImageRequest)
    : Response<ImageResponse>
}
