/*
 * The response envelope, whose data holds the base and the rates.
 */
package com.example.funsolchatgpt.ads.currencyConverter

import androidx.annotation.Keep

@Keep
data class CurrencyRate(
    val `data`: Data,
    val message: Any,
    val status: String
)
