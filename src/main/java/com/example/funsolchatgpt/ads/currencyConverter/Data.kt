/*
 * Holds the base string and a map of named Double rates.
 */
package com.example.funsolchatgpt.ads.currencyConverter

import androidx.annotation.Keep

@Keep
data class Data(
    val base: String,
    val rates: Map<String, Double>
)
