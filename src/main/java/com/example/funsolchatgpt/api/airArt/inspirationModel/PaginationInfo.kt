/*
 * Holds the paging metadata that arrives with each response.
 */
package com.example.funsolchatgpt.api.airArt.inspirationModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * next is a String while previous is Any, so Gson keeps previous in whatever JSON form it arrives
 * in, including null.
 */
@Keep
data class PaginationInfo (
    @SerializedName("next")
    val next: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("previous")
    val previous: Any,
    @SerializedName("total_data")
    val totalData: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
