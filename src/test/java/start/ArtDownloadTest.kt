/*
 * Exercises the art tab against StubServer: generating from a prompt, viewing, downloading,
 * reopening from Downloads, and the empty and blocked prompt paths. A Robolectric shadow replaces
 * DownloadManager.enqueue so that a download really copies the served bytes into the requested
 * file. The test compares those bytes with the URL it expects, and the stored rows with the
 * prompt. Fragments are read through the NavHost's primary navigation fragment, so the checks see
 * a destination's own fields and arguments, not only its views.
 */
package start

import android.app.Activity
import android.app.DownloadManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.AppConfig
import unnamed.ArtResultItem
import unnamed.DownloadsAdapter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ArtDownloadTest.DeviceDownloadManager::class])
class ArtDownloadTest {
    /** The device's part: the host's DownloadManager writes no file, so this one fetches the request's URI into its destination. */
    @Implements(DownloadManager::class)
    class DeviceDownloadManager {
        @Implementation
        fun enqueue(request: DownloadManager.Request): Long {
            // Both URIs are read by reflection from the request's private fields, because
            // DownloadManager.Request offers no getters for them.
            val from = ReflectionHelpers.getField<Uri>(request, "mUri")
            // The destination URI's path is used as a local file path, so only file destinations
            // can be written.
            val to = File(ReflectionHelpers.getField<Uri>(request, "mDestinationUri").path!!)
            URL(from.toString()).openStream().use { input -> to.outputStream().use { input.copyTo(it) } }
            // Every enqueue returns the same id, 1.
            return 1
        }
    }

    /**
     * The !! fails the test when the NavHost has no primary fragment.
     */
    private fun current(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks up by id name across the whole activity, so unlike AppRun.shown it also finds hidden
     * views; !! fails when the id is absent.
     */
    private fun view(activity: Activity, name: String) = activity.findViewById<android.view.View>(activity.resources.getIdentifier(name, "id", activity.packageName))!!

    private fun artTab(activity: Activity) {
        // Sets up Picasso's ContentProvider under this authority before the tab is opened, so the
        // library is ready by the time the tab's images load.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.aski.chatgpt.ai.chatbot.com.squareup.picasso")
        assertEquals("homeFragment", AppRun.walk(activity) {})
        AppRun.tap(activity, "aiArtFragment")
        assertEquals("aiArtFragment", AppRun.follow(activity, "homeFragment"))
    }

    /** The full view shows the image it was handed, under the prompt. */
    private fun assertViewShows(activity: Activity, image: String, prompt: String) {
        // "img" is the argument key the full view is opened with.
        assertEquals(image, current(activity).requireArguments().getString("img"))
        assertEquals(prompt, (view(activity, "toolbar") as android.widget.TextView).text.toString())
        // A BitmapDrawable shows that the image was decoded and set, not only requested.
        assertTrue((view(activity, "img") as ImageView).drawable is BitmapDrawable)
    }

    @Test
    fun artIsViewedDownloadedAndReopenedFromDownloads() {
        val activity = AppRun.launch()
        artTab(activity)
        val prompt = "a castle on a hill"
        (view(activity, "promptInput") as EditText).setText(prompt)
        AppRun.tap(activity, "generateButton")
        assertEquals("artResultFragment", AppRun.follow(activity, "aiArtFragment"))
        val result = current(activity) as ArtResultFragment
        // results can hold items of more than one type; the cast asserts that the first is an
        // ArtResultItem.
        val first = result.results.first() as ArtResultItem

        // Tapping the pager's image opens the full view; back returns to the results.
        AppRun.tap(activity, "resultImg")
        assertEquals("viewImageFragment", AppRun.follow(activity, "artResultFragment"))
        assertViewShows(activity, first.url, prompt)
        AppRun.tap(activity, "back")
        assertEquals("artResultFragment", AppRun.follow(activity, "viewImageFragment"))

        // Download: the file lands in the app's folder with the served bytes (the free user's watermarked copy) and
        // imageTable records it under the prompt.
        AppRun.tap(activity, "downloadBtn")
        // The screen does not change on download, so this call only gives the copy time to finish
        // before the folder is read.
        AppRun.follow(activity, "artResultFragment", maxSeconds = 10)
        val files = File(AppConfig.appDirectory).listFiles()!!
        // Exactly one file means the download wrote once and nothing else landed in the folder.
        assertEquals(1, files.size)
        // Which URL is served depends on the fragment's showWatermark, so the expected bytes
        // follow the user's premium state.
        val served = URL(if (result.showWatermark) first.watermarkedImageUrl else first.url).readBytes()
        assertTrue(files[0].readBytes().contentEquals(served))
        // items() suspends, so runBlocking waits for the stored rows.
        val rows = runBlocking { (activity as MainActivity).filesViewModel.items() }
        assertEquals(listOf(prompt to files[0].absolutePath), rows.map { it.prompt to it.url })

        // Downloads, from the art tab, lists the file under its date headers.
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertEquals("aiArtFragment", AppRun.follow(activity, "artResultFragment"))
        AppRun.tap(activity, "downloads")
        assertEquals("downloadsFragment", AppRun.follow(activity, "aiArtFragment"))
        // Its back returns to the art tab.
        AppRun.tap(activity, "back")
        assertEquals("aiArtFragment", AppRun.follow(activity, "downloadsFragment"))
        AppRun.tap(activity, "downloads")
        assertEquals("downloadsFragment", AppRun.follow(activity, "aiArtFragment"))
        val downloads = current(activity) as DownloadsFragment
        // isImage keeps the file rows and drops the date header rows in the same list, while the
        // adapter count includes both kinds.
        assertEquals(listOf(files[0].absolutePath), downloads.items.filter { DownloadsAdapter.isImage(it) }.map { it.url })
        assertEquals(downloads.items.size, downloads.downloadsAdapter.itemCount)

        // Tapping it reopens it on the result screen, whose image opens the full view.
        AppRun.tap(activity, "artImage")
        assertEquals("artResultFragment", AppRun.follow(activity, "downloadsFragment"))
        // Opened from Downloads, the result screen holds the local file path rather than a server
        // URL.
        assertEquals(files[0].absolutePath, (current(activity) as ArtResultFragment).downloadImageUrl)
        AppRun.tap(activity, "downloadImg")
        assertEquals("viewImageFragment", AppRun.follow(activity, "artResultFragment"))
        assertEquals(files[0].absolutePath, current(activity).requireArguments().getString("img"))
        assertTrue((view(activity, "img") as ImageView).drawable is BitmapDrawable)
        // Back on Downloads, its kept view lists the file once.
        AppRun.tap(activity, "back")
        assertEquals("artResultFragment", AppRun.follow(activity, "viewImageFragment"))
        AppRun.tap(activity, "back")
        assertEquals("downloadsFragment", AppRun.follow(activity, "artResultFragment"))
        // Returning to the kept Downloads view must not add its rows a second time.
        assertEquals(listOf(files[0].absolutePath), (current(activity) as DownloadsFragment).items.filter { DownloadsAdapter.isImage(it) }.map { it.url })
    }

    @Test
    fun anEmptyPromptGetsItsMessageAndARestrictedOneTheOfferDialog() {
        val activity = AppRun.launch()
        artTab(activity)
        // Fetched once, because both the empty and the blocked checks use the same field.
        val input = view(activity, "promptInput") as EditText
        AppRun.tap(activity, "generateButton")
        // An empty prompt never leaves the tab, so follow only waits out its settle window.
        assertEquals("aiArtFragment", AppRun.follow(activity, "aiArtFragment", maxSeconds = 10))
        // The EditText's error holds the message shown beside the input.
        assertEquals(activity.getString(com.aski.chatgpt.ai.chatbot.R.string.add_prompt_here), input.error.toString())

        input.setText("an NSFW poster")
        AppRun.tap(activity, "generateButton")
        assertEquals("aiArtFragment", AppRun.follow(activity, "aiArtFragment", maxSeconds = 10))
        // getLatestDialog is the most recently created dialog in this run.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(activity.resources.getIdentifier("closeButton", "id", activity.packageName))!!.performClick()
        assertTrue(!dialog.isShowing)
    }
}
