package unnamed

import android.os.Looper
import com.aski.chatgpt.ai.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ModelViewModelTest {
    /**
     * Refreshes the model list from the stub chat server and checks the listener's calls, and each
     * model's name, icon and premium flag.
     */
    @Test
    fun listedModelsGetTheirProviderIconAndAllButTheFlashModelsArePremium() {
        // StubServer.start returns the address passed to the app as its aski.baseUrl property
        // before the view model is made.
        System.setProperty("aski.baseUrl", StubServer.start())
        val steps = ArrayList<String>()
        val viewModel = ModelViewModel()
        viewModel.listener = object : ChatSessionHandle {
            override fun onDataReady() { steps += "ready" }
            override fun showLoading() { steps += "loading" }
        }
        // Robolectric's main looper runs only when idled, so the loop keeps idling until the
        // coroutine on Dispatchers.Main has finished.
        val job = CoroutineScope(Dispatchers.Main).launch { viewModel.refreshModels() }
        while (job.isActive) shadowOf(Looper.getMainLooper()).idle()

        // Loading is shown once before the data, and no other listener calls come between.
        assertEquals(listOf("loading", "ready"), steps)
        assertEquals(
            listOf(
                Triple("gemini-2.0-flash", R.drawable.gemini_icon, false), Triple("gemini-2.5-flash", R.drawable.gemini_icon, false),
                Triple("gpt-5.1-chat-latest", R.drawable.chat_gpt_icon, true), Triple("grok-3", R.drawable.grok_icon, true),
            ),
            viewModel.models!!.map { Triple(it.name, it.image, it.isPremium) },
        )
    }
}
