/*
 * Gives callers one shared entry point to the chat service, which is built lazily by the client.
 */
package com.example.funsolchatgpt.api.retrofit

import androidx.annotation.Keep

@Keep
object CommonChatGpt {
    val service: RetrofitServiceChatGpt
        get() = RetrofitClientChatGpt.service
}
