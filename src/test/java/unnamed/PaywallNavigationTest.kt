/*
 * Closes the paywall twice on a NavController built from the app's graph: first during onboarding,
 * where it must go home, mark the flow done and store runCount 2; then after currentFragment was
 * set, where it must return there and clear it.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.aski.chatgpt.ai.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaywallNavigationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // The graph's screens as bare destinations: only where the paywall goes matters here.
    private val nav = NavController(context).apply {
        navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        setGraph(R.xml.nav_graph)
    }

    @Test
    fun closingEndsTheOnboardingFlowThenReturnsWhereOpened() {
        AppConfig.isBackPressCompleted = false
        closePaywall(context, nav)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertTrue(AppConfig.isDoneFlow)
        // The default of 1 only matters if nothing was stored; the test needs runCount written as
        // 2.
        assertEquals(2, context.getSharedPreferences("ASKI_SharedPref", 0).getInt("runCount", 1))

        // With currentFragment set, closing must return to that screen instead of home.
        AppConfig.currentFragment = R.id.newChatFragment
        closePaywall(context, nav)
        assertEquals(R.id.newChatFragment, nav.currentDestination?.id)
        assertNull(AppConfig.currentFragment)
    }
}
