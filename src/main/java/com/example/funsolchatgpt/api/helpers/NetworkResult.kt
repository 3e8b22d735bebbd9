/*
 * Sealed base for results that carry optional data and a message, both null by default.
 */
package com.example.funsolchatgpt.api.helpers

import androidx.annotation.Keep

@Keep
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {}
