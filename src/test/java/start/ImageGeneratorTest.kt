/*
 * Opens the image generator from home and checks the blocked and normal prompt paths. A blocked
 * word shows a dialog and adds no rows. A normal prompt adds itself, then a reply with two .png
 * images. The test leaves and reopens the screen to see the same rows read back, then opens the
 * first image full screen and downloads it. Rows are found by scrolling, since RecyclerView binds
 * only the rows near its shown part.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig

@RunWith(RobolectricTestRunner::class)
class ImageGeneratorTest {
    private fun current(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment

    /** Scrolls the list to the row whose text is [text] and taps the row. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Scrolls to each position in turn so its row gets bound; a position with no holder yet is
        // skipped instead of failing.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // Lets the layout pass run so the holder for the scrolled-to position exists.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (text in texts(row)) {
                row.performClick()
                return
            }
        }
        // error throws IllegalStateException when no row holds the text.
        error("no row $text")
    }

    /**
     * Collects the texts of all descendants depth first, whether or not they are shown.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun generator(activity: Activity) = current(activity) as ImageGeneratorFragment

    private fun send(activity: Activity, prompt: String) {
        generator(activity).binding!!.promptEditText.setText(prompt)
        AppRun.tap(activity, "sendButton")
        // The generator screen stays put, so this waits out the settle window while the reply
        // arrives.
        AppRun.follow(activity, "imageGeneratorFragment")
    }

    @Test
    fun homeOpensTheGeneratorWhichShowsThePromptAndItsImages() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})
        val homeList = activity.resources.getIdentifier("recyclerView", "id", activity.packageName)
        tapRow(activity.findViewById(homeList)!!, "Image Generator")
        assertEquals("imageGeneratorFragment", AppRun.follow(activity, "homeFragment"))

        // A blocked word gets the dialog and sends nothing.
        send(activity, "some nsfw picture")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // No rows at all: the blocked prompt was not even added as a user message.
        assertEquals(0, generator(activity).imagesAdapter!!.itemCount)

        send(activity, "a red fox in the snow")
        // The prompt, then the stand-in's two images for it.
        val messages = generator(activity).imagesAdapter!!.images
        // Two entries: index 0 is the user's prompt, and index 1 is the reply holding both image
        // URLs.
        assertEquals(2, messages.size)
        assertEquals("a red fox in the snow", messages[0].message)
        assertTrue(messages[1].imageUrl1!!.endsWith(".png"))
        assertTrue(messages[1].imageUrl2!!.endsWith(".png"))

        // Left and reopened, the screen reads both back from its table.
        AppRun.tap(activity, "backButton")
        assertEquals("homeFragment", AppRun.follow(activity, "imageGeneratorFragment"))
        tapRow(activity.findViewById(homeList)!!, "Image Generator")
        assertEquals("imageGeneratorFragment", AppRun.follow(activity, "homeFragment"))
        val reopened = generator(activity).imagesAdapter!!.images
        // Compared by text and sender only, since the reopened objects are read from the table
        // anew.
        assertEquals(messages.map { it.message to it.isUser }, reopened.map { it.message to it.isUser })
        assertEquals(messages[1].imageUrl1, reopened[1].imageUrl1)

        val list = generator(activity).binding!!.imagesRecyclerView
        list.scrollToPosition(1)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val first = row.findViewById<ImageView>(activity.resources.getIdentifier("firstImage", "id", activity.packageName))!!
        // A BitmapDrawable shows the image was loaded from its URL.
        assertTrue(first.drawable is BitmapDrawable)

        // Full screen, the download stores the stand-in's image.
        first.performClick()
        assertEquals("fullscreenImageFragment", AppRun.follow(activity, "imageGeneratorFragment"))
        val downloads = File(AppConfig.appDirectory)
        // Counts the files already present, so the check holds whatever earlier downloads remain;
        // a null listing (no folder yet) counts as zero.
        val before = downloads.listFiles()?.size ?: 0
        AppRun.tap(activity, "btnDownload")
        AppRun.follow(activity, "fullscreenImageFragment", maxSeconds = 10)
        assertEquals(before + 1, downloads.listFiles()!!.size)
        // Files longer than zero bytes show that data was written, not just created.
        assertTrue(downloads.listFiles()!!.all { it.length() > 0 })
    }
}
