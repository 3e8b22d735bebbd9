/*
 * Holds one sample entry that Gson fills from JSON, with each key mapped through a ko4 annotation.
 */
package com.example.funsolchatgpt.api.airArt.samples

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ko4

@Keep
data class Data(
    @ko4("description")
    val description: String,
    @ko4("id")
    val id: Int,
    @ko4("title")
    val title: String
)
