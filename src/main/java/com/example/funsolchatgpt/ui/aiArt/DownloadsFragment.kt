/*
 * Shows the images saved in the app directory as a three-column grid, grouped under month and day
 * headings. onCreateView keeps one inflated layout across view recreations, and onViewCreated
 * builds the adapter and grid only the first time but reloads the list every time. A reload lists
 * the directory on an IO coroutine, sorts the files newest first and appends one item per file.
 * buildDateHeaders then splices header items into that same list before the adapter is refreshed
 * on the main thread. The on-screen back button and system back both go through one callback tied
 * to the view lifecycle.
 */
package com.example.funsolchatgpt.ui.aiArt

import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppHelpers
import unnamed.AiArtItem
import unnamed.AppConfig
import unnamed.BackPressHandler
import unnamed.ArtViewModel
import unnamed.CallbackRouter
import unnamed.DateHeader
import unnamed.DownloadsAdapter
import unnamed.DownloadsBinding
import unnamed.NavigationViewModel
import unnamed.SpanSizeCallback

@AndroidEntryPoint
class DownloadsFragment : Fragment() {
    /**
     * Assigned only on the first inflation; when the layout is reused it still points at the
     * layout held in rootLayout.
     */
    private lateinit var binding: DownloadsBinding
    val viewModel: ArtViewModel by viewModels()
    private var backPressedCallback: OnBackPressedCallback? = null
    val sharedViewModel: NavigationViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it outlives view recreation; after loading it holds
     * file items and header items in display order.
     */
    val items by lazy {
        arrayListOf<AiArtItem>()
    }
    /**
     * Set only when isNewView is true; a reused layout keeps the adapter that is already attached
     * to its RecyclerView.
     */
    lateinit var downloadsAdapter: DownloadsAdapter

    // The inflated layout is kept and reused when the view is created again
    private var rootLayout: ConstraintLayout? = null
    /**
     * Lets onViewCreated tell a fresh layout, which still needs its adapter and listeners, from a
     * reused one that already has them.
     */
    private var isNewView = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The helpers run only while the fragment is attached to an activity, and each gets its
        // own tag string.
        activity?.let {
            AppHelpers.openLinkExternal(this@DownloadsFragment, "download_fragment")
            AppHelpers.shareText(this@DownloadsFragment, "download_onCreate")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootLayout == null) {
            binding = DownloadsBinding.inflate(layoutInflater)
            rootLayout = binding.root
            isNewView = true
        } else {
            isNewView = false
        }
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isNewView) {
            // Any exception while setting up the grid is caught and ignored, so the rest of
            // onViewCreated still runs.
            downloadsAdapter = DownloadsAdapter(this, CallbackRouter(this, 13))

            try {
                // Each row has three spans, and the span size lookup decides how many of them each
                // item takes.
                val layoutManager = GridLayoutManager(
                    requireContext(),
                    3
                )
                layoutManager.spanSizeLookup =
                    SpanSizeCallback(this)

                binding.downloadsRv.layoutManager = layoutManager
                binding.downloadsRv.adapter = downloadsAdapter

            } catch (_: Exception) {
            }

            // The callback is read at click time, so the click uses whichever callback
            // onViewCreated registered last.
            AppConfig.setOnSafeClickListener(binding.back) {
                backPressedCallback?.handleOnBackPressed()
            }
        }

        // Runs on every view creation, including reuse, so items is appended to again each time
        // after being cleared.
        items.clear()
        // Empties the grid at once, so old entries are not shown while the files load.
        downloadsAdapter.notifyDataSetChanged()
        lifecycleScope.launch(Dispatchers.IO) {
            File(AppConfig.appDirectory).let {
                // listFiles returns null for a missing or unreadable directory; nothing is added
                // then, and the adapter is refreshed on an empty list.
                it.listFiles()?.let { fileList ->
                    fileList.sortByDescending { f -> f.lastModified() }
                    // After the sort, index 0 is the most recently modified file, and
                    // buildDateHeaders depends on this newest-first order.
                    if (!fileList.isNullOrEmpty()) {
                        items.add(
                            AiArtItem(
                                0,
                                "",
                                fileList[0].absolutePath,
                                ""
                            )
                        )
                        // Both branches add the same kind of item, so every file after the first
                        // gets exactly one entry, in sorted order.
                        for (i in fileList.indices) {
                            if (i > 0) {
                                val date = formatDate(fileList[i].lastModified())
                                val prevDate = formatDate(fileList[i - 1].lastModified())

                                if (date != prevDate) {
                                    items.add(
                                        AiArtItem(
                                            0,
                                            "",
                                            fileList[i].absolutePath,
                                            ""
                                        )
                                    )
                                } else {
                                    items.add(
                                        AiArtItem(
                                            0,
                                            "",
                                            fileList[i].absolutePath,
                                            ""
                                        )
                                    )
                                }
                            }
                        }

                        buildDateHeaders()
                    }
                }
            }

            // Adapter notifications are posted back to the main thread once loading and header
            // building are done.
            withContext(Dispatchers.Main) {
                downloadsAdapter.notifyDataSetChanged()
            }
        }

        // A new callback is made on each view creation, because onDestroyView removes and clears
        // the previous one.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackPressHandler(this@DownloadsFragment, 8).handleOnBackPressed()
            }
        }
        (if (this.view != null) viewLifecycleOwner else null)?.let { owner ->
            backPressedCallback?.let {
                // A callback registered against the view lifecycle owner is dropped by the
                // dispatcher when the view is destroyed, and the call is skipped when there is no
                // activity.
                activity?.onBackPressedDispatcher?.addCallback(owner, it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field means the back arrow on a reused layout does nothing until the next
        // onViewCreated sets a new callback.
        backPressedCallback?.remove()
        backPressedCallback = null
    }


    companion object {
        /**
         * Gives the day-level key used for day headers: two-digit day, full month name and
         * four-digit year in the default locale, with a new formatter on each call.
         */
        fun formatDate(timeInMilliseconds: Long): String {
            val currentDate = SimpleDateFormat("dd MMMM yyyy")
            return currentDate.format(Date(timeInMilliseconds))
        }
    }


    // Inserts month ("m") and day header items in front of the images of each new month and day
    fun buildDateHeaders() {
        // Must run while items holds only file items in newest-first order, because each item's
        // url is read back as a file path to get its modification time.
        if (items.isNotEmpty()) {
            val dateHeaders = arrayListOf<DateHeader>()
            // Counts the headers planned so far, so index + posOffset is where file index ends up
            // in the final list. It starts at 2 for the first month and day headers.
            var posOffset = 2

            var i = File(items[0].url).lastModified()
            var m = DateFormat.format("MMM", Date(i)).toString()
            m += " " + DateFormat.format("yyyy", Date(i)).toString()
            // The first file always opens a month header at 0 and a day header at 1. The month
            // text is the short month name followed by the year.
            dateHeaders.add(DateHeader(posOffset - posOffset, m, 0))
            var dm = formatDate(i)
            dateHeaders.add(DateHeader(posOffset - 1, dm, 1))
            for (index in items.indices) {
                if (index > 0) {
                    var curDate = File(items[index].url).lastModified()

                    var preDate = File(items[index - 1].url).lastModified()


                    val curCalendar = Calendar.getInstance().apply {
                        timeInMillis = curDate
                    }
                    val preCalendar = Calendar.getInstance().apply {
                        timeInMillis = preDate
                    }
                    // Only the month field is compared here, then DAY_OF_YEAR inside the same
                    // month. A new day adds one day header, and a new month adds a month header
                    // plus a day header.
                    if (curCalendar.get(Calendar.MONTH) == preCalendar.get(Calendar.MONTH)) {
                        val curMatchingCalendar = Calendar.getInstance().apply {
                            timeInMillis = File(items[index].url).lastModified()
                        }
                        val preMatchingCalendar = Calendar.getInstance().apply {
                            timeInMillis = File(items[index - 1].url).lastModified()
                        }

                        if (curMatchingCalendar.get(Calendar.DAY_OF_YEAR) != preMatchingCalendar.get(
                                Calendar.DAY_OF_YEAR
                            )
                        ) {
                            var d = formatDate(File(items[index].url).lastModified())
                            dateHeaders.add(DateHeader(index + posOffset, d, 1))

                            posOffset++
                        }
                    } else {
                        var month = DateFormat.format(
                            "MMM",
                            Date(File(items[index].url).lastModified())
                        ).toString()
                        month += " " + DateFormat.format(
                            "yyyy",
                            Date(File(items[index].url).lastModified())
                        ).toString()
                        dateHeaders.add(
                            DateHeader(
                                index + posOffset, month, 0
                            )
                        )
                        var d = formatDate(File(items[index].url).lastModified())
                        dateHeaders.add(
                            DateHeader(
                                index + posOffset + 1, d, 1
                            )
                        )
                        posOffset += 2
                    }
                }
            }
            // Headers are inserted in ascending offset order, and each offset already counts the
            // headers before it, so every insert lands in its final place. For example, A and B on
            // one day, C on a later day that month and D in another month give offsets 0, 1, 4, 6
            // and 7, producing month, day, A, B, day, C, month, day, D.
            for (header in dateHeaders) {
                if (header.dateType == 0) {
                    // Month headers carry "m" in the second field and day headers leave it empty.
                    // Both put their title where file items put a path.
                    items.add(
                        header.dateOffset,
                        AiArtItem(
                            0,
                            "m",
                            header.title,
                            ""
                        )
                    )
                } else {
                    items.add(
                        header.dateOffset,
                        AiArtItem(
                            0,
                            "",
                            header.title,
                            ""
                        )
                    )
                }
            }
        }
    }
}
