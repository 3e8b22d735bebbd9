package start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig
import unnamed.OnboardingFlowHolder

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Test
    fun firstRunPassesTheFullOnboardingFlowAndTheNextTheReducedOne() {
        val screens = mutableListOf<String>()
        val first = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(first) { screens += it })
        assertEquals(listOf("splashFragment", "languagesFragment", "premiumWeeklyToggleFragment", "homeFragment"), screens)
        // Home lists the models the chat server offers.
        assertTrue(AppRun.texts(first).contains("gpt-5.1-chat-latest"))

        // A new process: what start-up keeps in memory is gone, the preferences stay.
        OnboardingFlowHolder.config = null
        AppConfig.isDoneFlow = false
        screens.clear()
        val second = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(second) { screens += it })
        // The later-runs flow leaves out the language screen.
        assertEquals(listOf("splashFragment", "premiumWeeklyToggleFragment", "homeFragment"), screens)
    }
}
