package start

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.squareup.picasso.PicassoProvider

@RunWith(RobolectricTestRunner::class)
class AiArtTest {
    @Test
    fun artTabGeneratesFromAPromptAndShowsTheServersImages() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.aski.chatgpt.ai.chatbot.com.squareup.picasso")
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})
        AppRun.tap(activity, "aiArtFragment")
        assertEquals("aiArtFragment", AppRun.follow(activity, "homeFragment"))
        val id = activity.resources.getIdentifier("promptInput", "id", activity.packageName)
        activity.findViewById<EditText>(id)!!.setText("a red fox in snow")
        AppRun.tap(activity, "generateButton")
        assertEquals("artResultFragment", AppRun.follow(activity, "aiArtFragment"))
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val result = host.childFragmentManager.primaryNavigationFragment as ArtResultFragment
        // The stand-in draws one image per batch entry and serves them under media/.
        assertTrue(result.results.isNotEmpty())
        assertEquals(result.results.size, result.viewPagerAdapter.itemCount)
        val urls = result.results.map { (it as unnamed.ArtResultItem).url }
        assertTrue(urls.toString(), urls.all { it.matches(Regex("http://127\\.0\\.0\\.1:\\d+/media/gen-\\d+-\\d+\\.png")) })
    }
}
