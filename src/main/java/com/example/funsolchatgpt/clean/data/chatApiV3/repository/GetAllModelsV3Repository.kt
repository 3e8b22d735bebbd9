/*
 * Returns the model-list Call from its interface without headers or execution, leaving both
 * running it and handling errors to the caller.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3.repository

import androidx.annotation.Keep

import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.GetAllModelsV3Interface
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.llmModels.ModelResponse

import retrofit2.Call

@Keep
class GetAllModelsV3Repository(

    private val getAllModelsV3Interface: GetAllModelsV3Interface
) {

    suspend fun getAllModels(): Call<ModelResponse> {
        return getAllModelsV3Interface.getAllModels()
    }
}
