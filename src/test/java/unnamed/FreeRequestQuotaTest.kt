/*
 * Spends the free quota one answered prompt at a time through BackgroundTask, then adds the ad
 * reward with grant and spends it again, checking hasFreeRequest before and after.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FreeRequestQuotaTest {
    @Test
    fun freeRequestsRunOutAfterFiveRepliesAndAnAdGivesFiveMore() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE)
        val counter = MessageCountHolder(prefs)
        // Five answered prompts, each preceded by a check that a free request remains.
        repeat(5) {
            assertTrue(counter.hasFreeRequest())
            // What the send path runs after each answered prompt.
            BackgroundTask(counter, null, 18).invoke(null)
        }
        assertFalse(counter.hasFreeRequest())
        counter.grant(MessageCountHolder.REWARD_REQUESTS)
        assertTrue(counter.hasFreeRequest())
        // Five more replies must use up the reward again, so it may allow no more than five.
        repeat(5) { BackgroundTask(counter, null, 18).invoke(null) }
        assertFalse(counter.hasFreeRequest())
    }
}
