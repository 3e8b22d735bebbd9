/*
 * Currency-rates response body: a status, an untyped message and the rate Data.
 */
package com.example.funsolchatgpt.ads.tachi

import androidx.annotation.Keep

@Keep
data class CurrencyRate(
    val data: Data,
    val message: Any,
    val status: String
)
