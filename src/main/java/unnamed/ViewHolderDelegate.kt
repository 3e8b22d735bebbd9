package unnamed

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.Surface
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * One class stands in for many roles; target holds the real object and kind picks the role, so
 * each override casts target to the one type it expects and throws ClassCastException if built for
 * another kind.
 */
class ViewHolderDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : MenuPresenterCallback, ListUpdateListener, TaskSelectionListener, FrameRenderListener, MenuBuilderCallback,
    SuccessContinuation<Any?, Void>, ResponseListener, MenuHoverListener {

    /**
     * The marker byte only selects this constructor; createTarget builds the target from kind.
     */
    constructor(marker: Byte, kind: Int) : this(createTarget(kind), kind)

    constructor(source: TelemetrySource, config: TelemetryConfig, url: String) : this(
        buildNetworkTarget(source, config, url),
        16
    )

    /**
     * The flag is wrapped in an AtomicBoolean so it can be shared and flipped across threads.
     */
    constructor(flag: Boolean) : this(AtomicBoolean(flag), 7)

    // The third argument is accepted but not stored.
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * The array is allocated zero-filled with the given size before wrapping.
     */
    constructor(size: Int) : this(IntArrays.wrap(IntArray(size)), 28)

    override fun onInserted(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    /**
     * The output surface must already be set; the check fails before any event is posted or the
     * flag is set.
     */
    override fun onFirstFrameRendered() {
        val renderer = target as VideoRenderer
        Checks.checkNotNull(renderer.outputSurface)
        val dispatcher = renderer.eventDispatcher
        val surface: Surface? = renderer.outputSurface
        val handler = dispatcher.handler
        // With no handler the event is dropped, but the first-frame flag is still set below.
        if (handler != null) {
            // The time is taken here, not when the task runs, so listeners see when the frame was
            // rendered.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(DispatchTask(dispatcher, surface, elapsedRealtime, 3))
        }
        renderer.renderedFirstFrame = true
    }

    override fun onItemHoverExit(menu: OptionsMenu, menuItem: MenuItem) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * The host may be finishing or the view gone by the time this arrives, so completion runs only
     * while the fragment is still attached with a live view.
     */
    override fun onFinished() {
        val fragment = target as AiTaskResultFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null
            && fragment.isAdded
        ) {
            fragment.completeTask()
        }
    }

    override fun onCloseMenu(menu: OptionsMenu, allMenusAreClosing: Boolean) {
        val callback = target
        // Kind 2 is the toolbar role; every other kind is treated as the compat delegate.
        if (kind != 2) {
            (callback as CompatDelegate).checkCloseActionMenu(menu)
        } else {
            // Closing a submenu closes the whole tree from its root before the outer callback is
            // told.
            if (menu is SubOptionsMenu) {
                menu.parentMenu.getRootMenu().close(false)
            }
            (callback as androidx.appcompat.widget.b).e?.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * The same generic error text goes to both the state view and the result view.
     */
    override fun onFailure() {
        val fragment = target as AiTaskResultFragment
        if (fragment.isFragmentAlive()) {
            fragment.hideProgress()
            fragment.showContent()
            fragment.getResultState().text = fragment.getStringSafe(R.string.something_went_wrong)
            val binding = fragment.binding
            if (binding != null) {
                (binding.resultText as TextView).text = fragment.getStringSafe(R.string.something_went_wrong)
            }
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    override fun onItemHoverEnter(menu: OptionsMenu, menuItem: OptionsMenuItem) {
        val delegate = target as CascadingPopup
        val handler = delegate.hoverHandler
        // Pending hover actions for every menu are cleared, not just this one, so only the newest
        // hover can fire.
        handler.removeCallbacksAndMessages(null)
        val itemList = delegate.shownMenus
        val i = itemList.indexOfFirst {
            menu === (it as ShownMenu).menu
        }
        // A menu not among the shown menus gets no delayed action.
        if (i == -1) {
            return
        }
        // The action is tagged with the menu as token so hover exit can cancel just it; the next
        // shown menu may be null when this one is last.
        handler.postAtTime(
            ScheduledAction(this, itemList.elementAtOrNull(i + 1) as ShownMenu?, menuItem, menu, 0),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    override fun onChanged(position: Int, count: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, null)
    }

    override fun onTaskSelected(event: TaskItem) {
        val fragment: Fragment = target as AiTaskFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null
            && fragment.isAdded
        ) {
            // Any failure while showing the ad is logged and swallowed so a tap never crashes, but
            // coroutine cancellation is rethrown so it still propagates.
            try {
                val hostActivity: FragmentActivity? = fragment.activity
                if (hostActivity != null) {
                    InterstitialAdManager.showAndLoadWithCapping(hostActivity, false, "AiTask", PendingAction(fragment, event, false, 5), 126)
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
                return
            }
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    override fun onFrameDropped() {
        (target as VideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    override fun onMenuModeChange(menu: OptionsMenu) {
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Collecting a SharedFlow never completes normally, hence the Nothing return type.
        val flow = target as SharedFlow<Any?>
        flow.collect(collector)
    }

    override fun onOpenSubMenu(menu: OptionsMenu): Boolean {
        val callback = target
        if (kind != 2) {
            val windowCallback: Window.Callback? = (callback as CompatDelegate).window.callback
            // 108 is the feature id passed with the open-menu call to the window callback.
            windowCallback?.onMenuOpened(108, menu)
            return true
        }
        // Opening the root menu itself is refused; for a submenu the item id is stored before
        // forwarding.
        return if (menu !== (callback as androidx.appcompat.widget.b).c) {
            callback.w = (menu as SubOptionsMenu).menuItem.id
            callback.e?.onOpenSubMenu(menu) == true
        } else {
            false
        }
    }

    override fun onSuccess(response: String) {
        val fragment = target as AiTaskResultFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null
            && fragment.isAdded
        ) {
            fragment.hideProgress()
            fragment.showContent()
            fragment.getResultState().text = response
            val binding = fragment.binding
            if (binding != null) {
                (binding.resultText as TextView).text = response
            }
        }
    }

    fun serialize(value: Any?): String {
        val stringWriter = StringWriter()
        // Output is built on the writer so partial text already written stays in the result if an
        // IOException is swallowed.
        try {
            val settings = target as JsonSettings
            val output = JsonOutput(
                stringWriter,
                settings.adapters,
                settings.indent,
                settings.escapeHtml,
                settings.lenient
            )
            output.write(value)
            output.finish()
            output.writer.flush()
        } catch (e: IOException) {
            // Write errors are ignored.
        }

        return stringWriter.toString()
    }

    override fun onMenuItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).e
        if (listener != null) {
            val activity: MainActivity = (listener as TabSelectionListener).activity
            // Each tab logs and navigates only when it is not already the current destination, so
            // tapping the active tab does nothing; a null current entry counts as not current.
            when (item.itemId) {
                R.id.aiArtFragment -> {
                    val current = activity.navHost().navController?.backStack?.currentEntry()
                    if (current == null || current.destination.id != R.id.aiArtFragment) {
                        try {
                            AnalyticsLogger.logEvent(activity, "ai_art_tab_click")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                        activity.openTab("ai_art", TabAction(activity, 1))
                    }
                }
                R.id.aiFriendsParentFragment -> {
                    val current = activity.navHost().navController?.backStack?.currentEntry()
                    if (current == null || current.destination.id != R.id.aiFriendsParentFragment) {
                        try {
                            AnalyticsLogger.logEvent(activity, "ai_friends_tab_click")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                        activity.openTab("ai_friends", TabAction(activity, 2))
                    }
                }
                R.id.aiTaskFragment -> {
                    val current = activity.navHost().navController?.backStack?.currentEntry()
                    if (current == null || current.destination.id != R.id.aiTaskFragment) {
                        try {
                            AnalyticsLogger.logEvent(activity, "ai_task_tab_click")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                        activity.openTab("ai_task", TabAction(activity, 3))
                    }
                }
                R.id.chatHistoryFragment -> {
                    val current = activity.navHost().navController?.backStack?.currentEntry()
                    if (current == null || current.destination.id != R.id.chatHistoryFragment) {
                        try {
                            AnalyticsLogger.logEvent(activity, "chat_history_tab_click")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                        activity.openTab("chat_history", TabAction(activity, 4))
                    }
                }
                R.id.homeFragment -> {
                    val current = activity.navHost().navController?.backStack?.currentEntry()
                    if (current == null || current.destination.id != R.id.homeFragment) {
                        try {
                            AnalyticsLogger.logEvent(activity, "home_tab_click")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                        activity.openTab("home_fragment", TabAction(activity, 0))
                    }
                }
            }
        }

        // Returning false in every case leaves the selection display to the navigation view
        // itself.
        return false
    }

    fun stopTracking(activity: Activity) {
        val recorder = target as FrameMetricsRecorder
        val activities = recorder.activities as ArrayList<*>
        val iterator = activities.iterator()

        // Only the first reference to this activity is removed; cleared references are left in
        // place.
        while (iterator.hasNext()) {
            if ((iterator.next() as WeakReference<*>).get() === activity) {
                iterator.remove()
                break
            }
        }

        // The listener is removed even if the activity was not found in the list.
        activity.window.removeOnFrameMetricsAvailableListener(recorder.listener as FrameMetricsListener)
    }

    override fun then(result: Any?): Task<Void> {
        val settings = result as AppSettings?
        val controller = (target as CrashReportTask).controller
        // Without settings, reports cannot be sent, so an already finished task is returned
        // instead of failing.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        // The result completes only after both flushing events and sending reports finish.
        return Tasks.whenAll(
            controller.flushEvents(),
            controller.reportCoordinator.sendReports(null, controller.worker.executor as WorkerExecutor)
        )
    }

    companion object {
        @JvmField
        val DEFAULT_FACTORY = BasicInfoFactory(1)

        @JvmField
        val DEFAULT_FORMATTER = BasicFormatter(15)

        @JvmStatic
        fun parseCodecs(codecs: ParsableBytes): ViewHolderDelegate? {
            // The first two bytes are skipped; profile is the top seven bits of the next byte, and
            // level joins that byte's low bit as bit 5 with the top five bits of the following
            // byte.
            codecs.skipBytes(2)
            val readUnsignedByte = codecs.readUnsignedByte()
            val profile = readUnsignedByte shr 1
            // For example bytes 0x10 and 0x30 give profile 8 and level 6.
            val level = (codecs.readUnsignedByte() shr 3 and 0x1f) or ((readUnsignedByte and 1) shl 5)

            // Profiles 4, 5 and 7 map to one prefix; any unlisted profile yields null.
            val prefix = when (profile) {
                4, 5, 7 -> {
                    "dvhe"
                }

                8 -> {
                    "hev1"
                }

                9 -> {
                    "avc3"
                }
                else -> return null
            }

            // Levels below 10 get a leading zero, so profile 8 with level 6 builds "hev1.08.06".
            return ViewHolderDelegate(
                CodecStrings.appendLevel(
                    level,
                    if (level >= 10) "." else ".0",
                    StringBuilder(prefix).append(".0").append(profile)
                ),
                15
            )
        }

        private fun buildNetworkTarget(source: TelemetrySource, config: TelemetryConfig, url: String): Any {
            val mode = SwitchMaps.lookup(1)
            // Mode 0 skips URL parsing entirely.
            if (mode == 0) {
                return BasicTelemetry(source)
            }
            if (mode != 1) {
                Errors.illegalState("Unhandled case: " + "LEGACY")
                throw NullPointerException()
            }
            val attributes = try {
                val uri = URI(url)
                val builder = AttributeSetBuilder(8)
                val host = uri.host
                if (host != null) {
                    builder.put(NetworkAttributes.SERVER_ADDRESS, host)
                }
                // With no explicit port the scheme default is used; other schemes leave the port
                // unset and it is not recorded.
                var port = uri.port
                if (port == -1) {
                    when (uri.scheme) {
                        "https" -> port = 443
                        "http" -> port = 80
                    }
                }
                if (port != -1)
                    builder.put(NetworkAttributes.SERVER_PORT, port.toLong())
                builder.build()
            } catch (e: URISyntaxException) {
                AttributeSet.EMPTY
            }
            return NetworkTelemetry(source, config, attributes)
        }

        private fun createTarget(kind: Int): Any? {
            return when (kind) {
                1 -> {
                    FormatterChain(arrayOf<ValueFormatter>(BASE_FORMATTER, DEFAULT_FORMATTER), 17)
                }

                8 -> CopyOnWriteArrayList<Any?>()
                12 -> {
                    TimedCache(TimeSource.DEFAULT)
                }

                14 -> {
                    val mainLooper = Looper.getMainLooper()
                    // From API 28 the async handler is created directly; older releases reach the
                    // hidden constructor by reflection.
                    if (Build.VERSION.SDK_INT >= 28) {
                        HandlerApi28.createAsync(mainLooper)
                    } else {
                        try {
                            Handler::class.java.getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            ).newInstance(mainLooper, null, true)
                        } catch (e: InvocationTargetException) {
                            // Errors thrown by the constructor itself are rethrown unwrapped so
                            // callers see the real cause.
                            val cause = e.cause
                            if (cause is RuntimeException) {
                                throw cause
                            }
                            if (cause is Error) {
                                throw cause
                            }
                            Throwables.rethrow(cause)
                            throw NullPointerException()
                        } catch (e: ReflectiveOperationException) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                            Handler(mainLooper)
                        }
                    }
                }

                17 -> FrameMetricsRecorder()
                else -> {
                    // The descriptor factory is loaded by name so it is used only when that class
                    // is present; any failure falls back to the default factory.
                    val descriptorFactory: InfoFactory = try {
                        Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null) as InfoFactory
                    } catch (e: Exception) {
                        DEFAULT_FACTORY
                    }
                    CompositeInfoFactory().apply {
                        factories = arrayOf<InfoFactory>(
                            BasicInfoFactory.SHARED,
                            descriptorFactory
                        )
                    }
                }
            }
        }
    }
}
