/*
 * Retrofit endpoint that fetches currency rates, sending the caller's Authorization value
 * unchanged.
 */
package com.example.funsolchatgpt.ads.tachi

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CurrencyConverterApi {
    @GET("/api/currency-rates/")
    suspend fun getCurrencyRates(
        @Header("Authorization") authorization: String
    ): Response<CurrencyRate>
}
