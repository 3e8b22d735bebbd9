/*
 * Turns an onboarding config JSON string into an OnboardingFlowConfig with Gson. The caller's
 * fallback is returned instead when the input is null or blank, when it parses to null, when it
 * has an empty screen list, or when parsing throws.
 */
package com.example.funsolchatgpt.onboardingFlowHelper

import android.util.Log
import androidx.annotation.Keep
import com.example.funsolchatgpt.onboardingFlowHelper.entity.OnboardingFlowConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

@Keep
object OnboardingConfigParser {

    @JvmStatic
    fun parse(json: String?, fallback: OnboardingFlowConfig): OnboardingFlowConfig {
        val gson = Gson()

        if (json.isNullOrBlank()) {
            return fallback
        }

        return try {
            val parsed = gson.fromJson(json, OnboardingFlowConfig::class.java)

            // A config without screens is treated as unusable.
            if (parsed == null || parsed.screens.isEmpty()) {
                fallback
            } else {
                parsed
            }
        } catch (e: JsonSyntaxException) {
            Log.e("OnboardingFlowHelper", "Parser: invalid JSON, using fallback flow.", e)
            fallback
        } catch (e: Exception) {
            // Errors other than bad syntax are also logged and swallowed, so a parse failure is
            // not passed on to the caller.
            Log.e("OnboardingFlowHelper", "Parser: unexpected error, using fallback flow.", e)
            fallback
        }
    }
}
