/*
 * Builds one OkHttp-backed Retrofit instance on first use and creates the chat service from it.
 * Both live in lazy properties, so nothing is built until service is first read. Every later read
 * gets the same service instance.
 */
package com.example.funsolchatgpt.api.retrofit

import androidx.annotation.Keep

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
object RetrofitClientChatGpt {
    private const val BASE_URL = "https://api.openai.com/v1/"

    val service: RetrofitServiceChatGpt by lazy {
        retrofit.create(RetrofitServiceChatGpt::class.java)
    }

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient().newBuilder().apply {
            // Connect, write and read each get 100 seconds, so a slow reply can hold a call for
            // that long in each phase before it fails.
            connectTimeout(100, TimeUnit.SECONDS)
            writeTimeout(100, TimeUnit.SECONDS)
            readTimeout(100, TimeUnit.SECONDS)
        }.build()

        // When the aski.baseUrl system property is set, it replaces the default base URL. Relative
        // endpoint paths then resolve against whichever value was chosen.
        Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("aski.baseUrl") ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
