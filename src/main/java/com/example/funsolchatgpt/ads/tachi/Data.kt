/*
 * Rate payload: a base string plus a map from string keys to rates.
 */
package com.example.funsolchatgpt.ads.tachi

import androidx.annotation.Keep

@Keep
data class Data(
    val base: String,
    val rates: Map<String, Double>
    )
