/*
 * Sealed base for API events; subclasses must share its package and module.
 */
package com.example.funsolchatgpt.clean.domain.entities.apiEvent

import androidx.annotation.Keep

@Keep
sealed class ApiEvent
