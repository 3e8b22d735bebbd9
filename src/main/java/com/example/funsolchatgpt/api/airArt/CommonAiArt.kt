/*
 * Shortcut to the lazily built AiArtDao held by RetrofitAirArtClient.
 */
package com.example.funsolchatgpt.api.airArt

import androidx.annotation.Keep

@Keep
object CommonAiArt {
    val service: AiArtDao get() = RetrofitAirArtClient.service
}
