/*
 * Builds one shared Retrofit with a Gson converter on first use and creates each v3 interface from
 * it lazily. An interface's proxy therefore exists only after its property is first read, and all
 * seven share the same client and base URL.
 */
package com.example.funsolchatgpt.clean.data.chatApiV3

import androidx.annotation.Keep
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.ChatQueryV3Interface
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.DeleteChatSessionV3Interface
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.FetchChatSessionListV3Interface
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.FetchSingleChatTimeLineV3Interface
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.GetAllModelsV3Interface
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.InitChatSessionV3Interface
import com.example.funsolchatgpt.clean.data.chatApiV3.interfaces.UserHandShakeV3Interface
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the seven v3 interfaces; their paths are absolute, so only the host of the
 * base URL counts.
 */
@Keep
object RetrofitChatApiV3Client {
    const val BASE_URL = "https://chat.example/"

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * Retrofit.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("aski.baseUrl") ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val userHandShake: UserHandShakeV3Interface by lazy { retrofit.create(UserHandShakeV3Interface::class.java) }
    val initChatSession: InitChatSessionV3Interface by lazy { retrofit.create(InitChatSessionV3Interface::class.java) }
    val chatQuery: ChatQueryV3Interface by lazy { retrofit.create(ChatQueryV3Interface::class.java) }
    val fetchChatSessionList: FetchChatSessionListV3Interface by lazy { retrofit.create(FetchChatSessionListV3Interface::class.java) }
    val fetchSingleChatTimeLine: FetchSingleChatTimeLineV3Interface by lazy { retrofit.create(FetchSingleChatTimeLineV3Interface::class.java) }
    val deleteChatSession: DeleteChatSessionV3Interface by lazy { retrofit.create(DeleteChatSessionV3Interface::class.java) }
    val getAllModels: GetAllModelsV3Interface by lazy { retrofit.create(GetAllModelsV3Interface::class.java) }
}
