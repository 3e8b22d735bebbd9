/*
 * Tests two parts of the app's update and tamper handling. StoreUpdateManagerFactory shadows the
 * factory so the activity's update check gets a FakeAppUpdateManager that the test sets to no
 * update, to an immediate update and to a user rejection, checking the flow and the retry dialog
 * after each looper idle. The second test installs ExitGuard as the security manager so the tamper
 * screen's exit calls are counted instead of ending the run, then checks the screen's text, its
 * store link, its back handling and its five-second timer.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.clean.presentation.activity.TamperActivity
import java.security.Permission
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * The store's side of the update check: AppUpdateManagerFactory hands the app the served library's
 * FakeAppUpdateManager, which the test drives as Play would.
 */
@Implements(AppUpdateManagerFactory::class)
class StoreUpdateManagerFactory {
    /**
     * Robolectric calls create as a static method, hence companion and JvmStatic; it ignores the
     * context and always hands back the one store the test set.
     */
    companion object {
        lateinit var store: FakeAppUpdateManager

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = store
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StoreUpdateManagerFactory::class])
class TamperUpdateTest {
    @Test
    fun updateCheckStartsTheImmediateFlowAndACancelledUpdateAsksAgain() {
        val activity = AppRun.launch() as MainActivity
        assertEquals("homeFragment", AppRun.walk(activity) {})
        // Set here, after launch and before the first update check below; reading the lateinit
        // store before any assignment would throw.
        val store = FakeAppUpdateManager(activity)
        StoreUpdateManagerFactory.store = store
        // Runs every task queued on the paused main looper, including the fake store's listener
        // callbacks.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        // No update in the store: no flow.
        store.setUpdateNotAvailable()
        activity.checkForAppUpdate()
        idle()
        assertFalse(store.isImmediateFlowVisible)

        // An update: the immediate flow starts (request code 1000).
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        activity.checkForAppUpdate()
        idle()
        assertTrue(store.isImmediateFlowVisible)

        // The user cancels it: the activity gets the result and asks with "Update Required".
        store.userRejectsUpdate()
        // The request code must match the one the activity starts the flow with, or its result
        // handler would not treat this as the update flow.
        shadowOf(activity).callOnActivityResult(1000, Activity.RESULT_CANCELED, null)
        idle()
        // The androidx AlertDialog cast gives getButton for the positive-button click below.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val texts = AppRun.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), "Update Required" in texts)
        assertTrue(texts.toString(), activity.getString(com.aski.chatgpt.ai.chatbot.R.string.cool_features_and_bug_fixes_are_added_in_new_version_update_is_required) in texts)
        // userRejectsUpdate closed the flow, so a visible flow after the OK click can only come
        // from the retry.
        assertFalse(store.isImmediateFlowVisible)

        // Its OK retries: the flow is shown again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(store.isImmediateFlowVisible)
        assertFalse(activity.isFinishing)
    }

    /** Records the app's exit calls instead of ending the test's JVM, as the host's process would end. */
    private class ExitGuard : SecurityManager() {
        val codes = mutableListOf<Int>()
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            codes += status
            throw SecurityException("exit $status")
        }
    }

    @Test
    fun tamperScreenShowsItsTextOpensTheStoreAndExitsOnBackAndOnItsTimer() {
        val guard = ExitGuard()
        @Suppress("DEPRECATION") System.setSecurityManager(guard)
        try {
            // The host starts the screen by its manifest entry.
            val controller = Robolectric.buildActivity(TamperActivity::class.java).setup()
            val activity = controller.get()
            assertTrue(AppRun.texts(activity).toString(), "This app was modified" in AppRun.texts(activity))

            AppRun.tap(activity, "subtitleView")
            // nextStartedActivity takes the latest started intent off the queue, so the later null
            // check means back started nothing new.
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, store.dataString)

            // Back never leaves for another screen: it ends the app.
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(listOf(0), guard.codes)
            assertTrue(activity.isFinishing)
            assertNull(shadowOf(activity).nextStartedActivity)

            // Left alone, the screen ends the app after five seconds.
            val second = Robolectric.buildActivity(TamperActivity::class.java).setup().get()
            // After 4 s the timer has not fired, so only the back press's exit is recorded; 2 more
            // seconds pass the five-second mark and add the second screen's exit.
            shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
            assertEquals(listOf(0), guard.codes)
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            assertEquals(listOf(0, 0), guard.codes)
            assertTrue(second.isFinishing)
        } finally {
            // Restored even on failure, so later tests in the same JVM exit normally.
            @Suppress("DEPRECATION") System.setSecurityManager(null)
        }
    }
}
