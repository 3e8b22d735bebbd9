/*
 * Lists three request states: success, error or loading.
 */
package com.example.funsolchatgpt.api.helpers

import androidx.annotation.Keep

@Keep
enum class Response {
    SUCCESS,
    ERROR,
    LOADING
}
