/*
 * Checks OnboardingConfigParser.parse against JSON strings: a valid list of screens is read with
 * its defaults filled in, and any unusable input returns the very fallback object passed in.
 */
package com.example.funsolchatgpt.onboardingFlowHelper

import com.example.funsolchatgpt.onboardingFlowHelper.entity.OnboardingFlowConfig
import com.example.funsolchatgpt.onboardingFlowHelper.entity.RemoteScreenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingConfigParserTest {
    private val fallback = OnboardingFlowConfig(listOf(RemoteScreenConfig("PREMIUM", true, 1)))

    @Test
    fun goodFlowIsReadWithItsDefaults() {
        val flow = OnboardingConfigParser.parse(
            """{"screens":[{"id":"LANGUAGE","enabled":false},{"id":"PREMIUM","screenType":3}]}""", fallback
        )
        // A missing enabled becomes true and a missing screenType becomes null, as the expected
        // RemoteScreenConfig values show.
        assertEquals(listOf(RemoteScreenConfig("LANGUAGE", false, null), RemoteScreenConfig("PREMIUM", true, 3)), flow.screens)
    }

    @Test
    fun malformedBlankOrScreenlessFlowGivesTheFallback() {
        for (json in listOf("{\"screens\":[", "  ", null, "{\"screens\":[]}", "{}")) {
            // assertSame requires the same fallback instance, not an equal copy; each input, null
            // included, is used as the failure message.
            assertSame(json, fallback, OnboardingConfigParser.parse(json, fallback))
        }
    }
}
