/*
 * A suspend Retrofit call that returns the raw Response, so the caller must check the HTTP status
 * and body itself.
 */
package com.example.funsolchatgpt.ads.currencyConverter

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CurrencyConverterApi {
    @GET("/api/currency-rates/")
    suspend fun getCurrencyRates(
        @Header("Authorization") authorization: String
    ): Response<CurrencyRate>
}
