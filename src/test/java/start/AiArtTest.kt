/*
 * Robolectric scenario for the art tab. It first posts a generation straight to the server so that
 * an inspiration exists, then generates from a typed prompt and checks the result screen's list,
 * pager and image URLs. Next it generates from that inspiration, and finally it flags an image
 * away. It reads ArtResultFragment's fields directly, reaching the fragment through the nav host,
 * and compares them with what the views show.
 */
package start

import android.view.View
import java.net.HttpURLConnection
import java.net.URL
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.squareup.picasso.PicassoProvider

@RunWith(RobolectricTestRunner::class)
class AiArtTest {
    @Test
    fun artTabGeneratesFromAPromptAndAnInspirationAndShowsTheServersImages() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.aski.chatgpt.ai.chatbot.com.squareup.picasso")
        val activity = AppRun.launch()
        // Another user's art on the server: the result screen offers the server's generations as inspirations.
        with(URL(System.getProperty("aski.baseUrl") + "api/mobile/txt2img/generate/v4").openConnection() as HttpURLConnection) {
            // A raw POST with a JSON body; HttpURLConnection sends a body only when doOutput is
            // set before writing.
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"generation_prompt": "a castle on a hill"}""".toByteArray()) }
            // Reading responseCode completes the request, which must succeed before the app asks
            // for inspirations.
            assertEquals(200, responseCode)
        }
        assertEquals("homeFragment", AppRun.walk(activity) {})
        AppRun.tap(activity, "aiArtFragment")
        assertEquals("aiArtFragment", AppRun.follow(activity, "homeFragment"))
        // Ids are looked up by name at run time; an unknown name gives 0, findViewById then
        // returns null, and !! fails the test.
        val id = activity.resources.getIdentifier("promptInput", "id", activity.packageName)
        activity.findViewById<EditText>(id)!!.setText("a red fox in snow")
        AppRun.tap(activity, "generateButton")
        assertEquals("artResultFragment", AppRun.follow(activity, "aiArtFragment"))
        // The result screen is the primary navigation fragment of the nav host's child manager;
        // the cast fails if another screen is current.
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val result = host.childFragmentManager.primaryNavigationFragment as ArtResultFragment
        // The stand-in draws one image per batch entry and serves them under media/.
        assertTrue(result.results.isNotEmpty())
        // The pager adapter must hold exactly one page for each result.
        assertEquals(result.results.size, result.viewPagerAdapter.itemCount)
        val urls = result.results.map { (it as unnamed.ArtResultItem).url }
        assertTrue(urls.toString(), urls.all { it.matches(Regex("http://127\\.0\\.0\\.1:\\d+/media/gen-\\d+-\\d+\\.png")) })
        // Trying an inspiration under the results generates its prompt in place.
        val inspirations = activity.findViewById<RecyclerView>(activity.resources.getIdentifier("inspirationRv", "id", activity.packageName))!!
        val inspiration = "a castle on a hill"
        // Scans only the rows the RecyclerView has laid out and matches the text without regard to
        // case; first fails if the row is not among them.
        val row = (0 until inspirations.childCount).map { inspirations.getChildAt(it) }.first { row ->
            row.findViewById<TextView>(activity.resources.getIdentifier("inspireTv", "id", activity.packageName))!!.text.toString().equals(inspiration, ignoreCase = true)
        }
        row.findViewById<View>(activity.resources.getIdentifier("tryBtn", "id", activity.packageName))!!.performClick()
        // Generating from an inspiration keeps the result screen current.
        assertEquals("artResultFragment", AppRun.follow(activity, "artResultFragment"))
        // The fragment's prompt is now the inspiration's text.
        assertEquals(inspiration, result.prompt)
        // Its images join the earlier ones in the pager.
        val again = result.results.map { (it as unnamed.ArtResultItem).url }
        // The list grows, and every URL past the old count is new, so the new images come after
        // the old ones.
        assertTrue(again.toString(), again.size > urls.size && again.drop(urls.size).none { it in urls })
        assertEquals(again.size, result.viewPagerAdapter.itemCount)
        // Flagging the first image as not relevant takes it out; the screen stays on the first of the rest.
        while (result.currentPosition > 0) AppRun.tap(activity, "previous")
        AppRun.tap(activity, "flag")
        // The dialog's noBtn completes the flag, and the checks below show its effect.
        ShadowDialog.getLatestDialog().findViewById<View>(activity.resources.getIdentifier("noBtn", "id", activity.packageName))!!.performClick()
        // Exactly the first image is removed, and the rest keep their order.
        assertEquals(again.drop(1), result.results.map { (it as unnamed.ArtResultItem).url })
        assertEquals(0, result.currentPosition)
        // The counter counts from one: with 5 images left, it reads 1 of 5.
        assertEquals("1 of ${again.size - 1}", activity.findViewById<TextView>(activity.resources.getIdentifier("imageNoTv", "id", activity.packageName))!!.text.toString())
    }
}
