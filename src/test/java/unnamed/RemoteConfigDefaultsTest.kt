/*
 * Loads the remoteapp XML into Remote Config's defaults, runs fetchAndActivate, and hands the
 * result to the app's completion callback. The test then checks that the callback copied the
 * timeout and the first-run flow from those defaults into AppConfig and OnboardingFlowHolder.
 */
package unnamed

import android.os.Looper
import com.aski.chatgpt.ai.chatbot.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {
    @Test
    fun fetchCompletionCopiesTheDefaultsFileIntoTheSettings() {
        // What the splash's Remote Config step (SuspendTask2 kind 13) does, without a server.
        val remoteConfig = (ComponentRegistry.getDefault()
            .getComponent(RemoteConfigProvider::class.java) as RemoteConfigProvider).forNamespace("firebase")
        val xml = RuntimeEnvironment.getApplication().resources.getXml(R.xml.remoteapp)
        val defaults = JSONObject()
        // Each key text is remembered until the value that follows it, so the file's key-value
        // pairs become JSON fields; nextText moves past the closing tag.
        var key = ""
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            if (xml.name == "key") key = xml.nextText() else if (xml.name == "value") defaults.put(key, xml.nextText())
        }
        remoteConfig.defaultsStore.put(ConfigContainer.newBuilder().apply { this.defaults = defaults }.build())
        // Starting from 0 and null means the asserts below can only pass if the callback wrote
        // these values.
        AppConfig.timeoutSeconds = 0
        OnboardingFlowHolder.flowFirstRun = null
        var fetched = false

        remoteConfig.fetchAndActivate().addOnCompleteListener(TaggedCallback(null, { fetched = true }, remoteConfig, 19))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fetched)
        assertEquals(30, AppConfig.timeoutSeconds)
        // The defaults' first-run flow is JSON with a screens array whose second entry must be the
        // language screen.
        assertEquals("LANGUAGE", JSONObject(OnboardingFlowHolder.flowFirstRun!!).getJSONArray("screens").getJSONObject(1).getString("id"))
    }
}
