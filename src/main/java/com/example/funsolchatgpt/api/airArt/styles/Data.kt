/*
 * Describes one style entry parsed by Gson, including an image string and an integer order.
 */
package com.example.funsolchatgpt.api.airArt.styles

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ko4

@Keep
data class Data(
    @ko4("description")
    val description: String,
    @ko4("id")
    val id: Int,
    @ko4("image")
    val image: String,
    @ko4("order")
    val order: Int,
    @ko4("title")
    val title: String
)
