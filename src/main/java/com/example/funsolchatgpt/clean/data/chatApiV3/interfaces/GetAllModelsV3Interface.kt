/*
 * Declares a GET for the model list that sends no headers. The leading slash resolves it from the
 * host root.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.interfaces

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels.ModelResponse

import retrofit2.Call
import retrofit2.http.GET

@Keep
interface GetAllModelsV3Interface {
    @GET("/v3/models/")
    fun getAllModels(): Call<ModelResponse>
}
