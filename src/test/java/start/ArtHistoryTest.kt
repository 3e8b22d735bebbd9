/*
 * Generates two art prompts with different styles, opens the history list, and taps one row to
 * send its prompt back to the art tab's input. Views are looked up by id name each time, because
 * the tab rebuilds them on every return. The history fragment is read through the NavHost's
 * primary navigation fragment so that its adapter rows can be counted.
 */
package start

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArtHistoryTest {
    @Test
    fun artHistoryListsThePromptsGeneratedWithTwoStylesFromTheArtTab() {
        // Picasso's provider is set up before launch, so the art tab's images can load.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.aski.chatgpt.ai.chatbot.com.squareup.picasso")
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})
        AppRun.tap(activity, "aiArtFragment")
        assertEquals("aiArtFragment", AppRun.follow(activity, "homeFragment"))
        val prompt = "a lighthouse at dusk"
        // The id number does not change across rebuilds, so it is looked up once and only the
        // views are fetched again.
        val id = activity.resources.getIdentifier("promptInput", "id", activity.packageName)
        // Two prompts, each with another style from the styles the server lists.
        for ((style, text) in listOf(0 to "a fox in the snow", 1 to prompt)) {
            // The tab's views are made anew on each return to it.
            val styles = activity.findViewById<RecyclerView>(activity.resources.getIdentifier("rvProcessedImages", "id", activity.packageName))!!
            // Each style row is its card, which takes the tap.
            styles.getChildAt(style)!!.performClick()
            // Style indexes 0 and 1 are child positions in the style list, so the list needs at
            // least two laid-out rows.
            activity.findViewById<EditText>(id)!!.setText(text)
            AppRun.tap(activity, "generateButton")
            assertEquals("artResultFragment", AppRun.follow(activity, "aiArtFragment"))
            // Back on the art tab, the header's history button opens the list of past prompts.
            (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            assertEquals("aiArtFragment", AppRun.follow(activity, "artResultFragment"))
        }
        AppRun.tap(activity, "ivArtHistory")
        assertEquals("artHistoryFragment", AppRun.follow(activity, "aiArtFragment"))
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val history = host.childFragmentManager.primaryNavigationFragment as ArtHistoryFragment
        // Two rows, one for each generate, since the two prompts differ.
        assertEquals(2, history.historyAdapter.itemCount)
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).containsAll(listOf(prompt, "a fox in the snow")))
        // Tapping the row takes the prompt back for reuse: it goes home, and the art tab shows it in the input.
        val list = activity.findViewById<RecyclerView>(activity.resources.getIdentifier("recyclerViewHistory", "id", activity.packageName))
        val rows = (0 until list!!.childCount).map { list.getChildAt(it) }
        // findViewsWithText matches a case-insensitive substring, so the row picked is the one
        // with any text containing the prompt.
        rows.first { row -> ArrayList<View>().also { row.findViewsWithText(it, prompt, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }.performClick()
        assertEquals("homeFragment", AppRun.follow(activity, "artHistoryFragment"))
        AppRun.tap(activity, "aiArtFragment")
        assertEquals("aiArtFragment", AppRun.follow(activity, "homeFragment"))
        // The prompt came through home, so the input holds it even though the tab was rebuilt.
        assertEquals(prompt, activity.findViewById<EditText>(id)!!.text.toString())
    }
}
