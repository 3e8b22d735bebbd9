/*
 * Retrofit interface for the AI-art HTTP calls; RetrofitAirArtClient builds the implementation
 * against its base URL. Every call sends the Authorization header exactly as passed, so any scheme
 * prefix must already be in the string. Three GETs fetch samplers, styles and inspirations, and
 * the POST sends an AiArtBody as JSON for a generation. Each call suspends and returns a Response,
 * so non-2xx replies arrive as unsuccessful responses instead of exceptions.
 */
package com.example.funsolchatgpt.api.airArt

import com.example.funsolchatgpt.api.airArt.aiArtModel.AiArtResponseModel
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.api.airArt.inspirationModel.AiArtInspirationModel
import com.example.funsolchatgpt.api.airArt.samples.SamplingModel
import com.example.funsolchatgpt.api.airArt.styles.StylesResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AiArtDao {

    @GET("/api/samplers")
    suspend fun getSamplingMethods(
        @Header("Authorization") authentication: String,
    ): Response<SamplingModel>

    @GET("/api/styles")
    suspend fun getStyles(
        @Header("Authorization") authentication: String,
    ): Response<StylesResponseModel>

    /**
     * The pagination and hit_point values are fixed in the query string, so every call asks for
     * the same page.
     */
    @GET("/api/generation/inspirations?pagination=50&hit_point=mobile")
    suspend fun getAiArtInspiration(
        @Header("Authorization") authentication: String,
    ): Response<AiArtInspirationModel>

    @Headers(
        "Content-Type: application/json"
    )
    @POST("/api/mobile/txt2img/generate/v4")
    suspend fun getAiArtImages(
        @Header("Authorization") authentication: String,
        @Body generation_steps: AiArtBody,
    ): Response<AiArtResponseModel>
}
