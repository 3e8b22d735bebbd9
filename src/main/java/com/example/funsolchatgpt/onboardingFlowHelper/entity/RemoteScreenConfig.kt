/*
 * Describes one remote screen. A missing field takes its default, and enabled defaults to true.
 */
package com.example.funsolchatgpt.onboardingFlowHelper.entity

import androidx.annotation.Keep

@Keep
data class RemoteScreenConfig(
    val id: String? = null,
    val enabled: Boolean = true,
    val screenType: Int? = null
)
