/*
 * Holds one chat row's data: sender flag, text, loading flag and like state.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.chat

import androidx.annotation.Keep
import unnamed.LikeState

@Keep
data class ChatAdapterItem(
    var isSender: Boolean, var content: String, var isLoading: Boolean = false,var likeState:LikeState
)
