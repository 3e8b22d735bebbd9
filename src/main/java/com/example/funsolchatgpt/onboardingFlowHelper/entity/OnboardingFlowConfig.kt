/*
 * Lists the remote screens of an onboarding flow, empty by default.
 */
package com.example.funsolchatgpt.onboardingFlowHelper.entity

import androidx.annotation.Keep

@Keep
data class OnboardingFlowConfig(
    val screens: List<RemoteScreenConfig> = emptyList()
)
