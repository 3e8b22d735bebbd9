package start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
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
    companion object {
        lateinit var store: FakeAppUpdateManager

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = store
    }
}

private fun dialogTexts(dialog: Dialog): List<String> {
    val out = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(dialog.window!!.decorView)
    return out
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StoreUpdateManagerFactory::class])
class TamperUpdateTest {
    @Test
    fun updateCheckStartsTheImmediateFlowAndACancelledUpdateAsksAgain() {
        val activity = AppRun.launch() as MainActivity
        assertEquals("homeFragment", AppRun.walk(activity) {})
        val store = FakeAppUpdateManager(activity)
        StoreUpdateManagerFactory.store = store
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
        shadowOf(activity).callOnActivityResult(1000, Activity.RESULT_CANCELED, null)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val texts = dialogTexts(dialog)
        assertTrue(texts.toString(), "Update Required" in texts)
        assertTrue(texts.toString(), activity.getString(com.aski.chatgpt.ai.chatbot.R.string.cool_features_and_bug_fixes_are_added_in_new_version_update_is_required) in texts)
        assertFalse(store.isImmediateFlowVisible)

        // Its OK retries: the flow is shown again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(store.isImmediateFlowVisible)
        assertFalse(activity.isFinishing)
    }
}
