/*
 * Gathers fragment- and activity-level UI helpers in a companion object: clipboard copy, toasts,
 * string and dimension lookups, navigation, connectivity checks, link opening and process listing.
 * It also defines one class that implements many single-method interfaces. Most helpers first
 * check liveness with isFragmentActive or isAlive. They catch and log any Throwable but rethrow
 * CancellationException, so coroutine cancellation still propagates. UI work reaches the main
 * thread through a main-looper Handler post or a coroutine on the view lifecycle scope, and each
 * queued block checks liveness again because the fragment may be gone when it runs.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.aski.chatgpt.ai.chatbot.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.consent_sdk.zzqp
import com.google.android.gms.internal.measurement.zzadu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.time.Clock
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket

/**
 * Every instance implements all of the listed interfaces in the same way; type is read only by
 * toString, where 8 yields "SystemClock{}".
 */
class AppHelpers constructor(val type: Int) : sz4, lm5,
    kw4, md6, zzqp, py0, cy, ya3,
    b20, m31, is1, uj4, hf1, lf4 {

    /**
     * Preallocated shared instances; SYSTEM_CLOCK is built with type 8, so it is the one whose
     * toString prints "SystemClock{}".
     */
    companion object {
        val TYPE_1 = AppHelpers(1)
        val TYPE_4 = AppHelpers(4)
        val TYPE_5 = AppHelpers(5)
        val TYPE_6 = AppHelpers(6)
        val TYPE_7 = AppHelpers(7)
        val SYSTEM_CLOCK = AppHelpers(8)
        val TYPE_9 = AppHelpers(9)
        val TYPE_10 = AppHelpers(10)
        val TYPE_11 = AppHelpers(11)
        val TYPE_12 = AppHelpers(12)
        val TYPE_13 = AppHelpers(13)
        val TYPE_14 = AppHelpers(14)
        val TYPE_15 = AppHelpers(15)
        val TYPE_16 = AppHelpers(16)


        /**
         * False once the activity is finishing or destroyed; every activity-based toast checks
         * this both before and after posting.
         */
        fun isAlive(activity: Activity): Boolean {
            return !activity.isFinishing && !activity.isDestroyed
        }


        /**
         * Returns silently when the fragment is inactive or detached; the confirmation toast goes
         * through showMessageOnUi, so it is posted to the main thread and rechecked there.
         */
        fun copyToClipboard(fragment: Fragment, text: String) {
            when {
                !isFragmentActive(fragment) -> return
            }

            try {
                val context = fragment.context ?: return

                val clipboard = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip = ClipData.newPlainText("Copied Text", text)

                clipboard.setPrimaryClip(clip)

                showMessageOnUi(
                    fragment,
                    getFragmentString(fragment, R.string.copied_to_clipboard)
                )

            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * Fragment.viewLifecycleOwner throws IllegalStateException while the view is null, so this
         * returns null instead, and callers treat null as "do nothing".
         */
        @JvmStatic
        inline fun getViewLifecycle(fragment: Fragment): LifecycleOwner? {
            return if (fragment.view != null) {
                fragment.viewLifecycleOwner
            } else {
                null
            }
        }

        /**
         * Returns "" both when the fragment has no context and when the lookup fails, e.g. an
         * invalid resId; callers pass that value straight into a toast.
         */
        @JvmStatic
        fun getFragmentString(fragment: Fragment, resId: Int): String {
            fragment.context?.let { context ->
                try {
                    return context.getString(resId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
            return ""
        }

        /**
         * Glide.with ties the request to the view's context; any failure, such as a load started
         * for a destroyed activity, is logged rather than thrown.
         */
        fun loadImageResource(imageView: ImageView, imageResId: Int?) {
            try {
                imageView.context?.let { context ->
                    Glide.with(context)
                        .asDrawable()
                        .load(imageResId)
                        .into(imageView)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * Activity counterpart of getFragmentString: a failed lookup yields "" after logging.
         */
        fun getActivityString(activity: Activity, resId: Int): String {
            return try {
                activity.getString(resId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
                ""
            }
        }




        /**
         * Same fallback rule as getActivityString: the resource string, or "" after logging any
         * failure.
         */
        inline fun getStringSafely(wrapper: LayoutInflaterContextWrapper, resId: Int): String {
            return try {
                wrapper.getString(resId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
                ""
            }
        }


        /**
         * Converts with the display density and truncates: 48dp at density 1.5 gives 72px, and
         * 33dp at 1.5 gives 49.5, which becomes 49.
         */
        @JvmStatic
        fun setHeightDp(view: View, dp: Float) {
            try {
                val pixels = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    view.resources.displayMetrics
                ).toInt()

                // Mutates the existing params in place; a view with no layoutParams throws here,
                // and the exception is logged.
                view.layoutParams.height = pixels
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * The order matters: liveness first, then connectivity, where ensureConnected shows its
         * own offline toast, then the intent.
         */
        fun openUrl(fragment: Fragment, url: String) {
            try {
                if (!isFragmentActive(fragment)) return
                if (!ensureConnected(fragment)) return

                // Starting the intent can fail, e.g. when no installed app handles the URI; that
                // case shows a generic error toast instead of only logging.
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    fragment.context?.startActivity(intent)
                } catch (e: Exception) {
                    showMessageOnUi(fragment, getFragmentString(fragment, R.string.something_went_wrong))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * Safe to call from any thread. It checks once so no post is queued for a dead fragment,
         * and again inside the Runnable because the fragment can detach before the main looper
         * runs it.
         */
        @JvmStatic
        fun showMessageOnUi(fragment: Fragment, message: String) {
            if (!isFragmentActive(fragment)) return

            try {
                Handler(Looper.getMainLooper())
                    .post(Runnable {
                        if (!isFragmentActive(fragment)) return@Runnable

                        val context = fragment.context ?: return@Runnable

                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * All four must hold: an attached activity that is neither finishing nor destroyed, a
         * created view, and isAdded.
         */
        @JvmStatic
        fun isFragmentActive(fragment: Fragment): Boolean {
            val activity: FragmentActivity? = fragment.activity
            return activity != null
                    && isAlive(activity)
                    && fragment.view != null
                    && fragment.isAdded
        }

        @JvmStatic
        @JvmOverloads
        fun launchNavigation(
            fragment: Fragment,
            navController: NavController,
            destinationId: Int,
            argument: Bundle = Bundle(0),
            options: NavOptions? = null
        ) {
            // No view means no view lifecycle scope, so the navigation is dropped; launching on
            // that scope cancels the coroutine if the view is destroyed first.
            val lifecycle = getViewLifecycle(fragment) ?: return

            lifecycle.lifecycleScope.launch(Dispatchers.Main + AppConfig.appScope) {
                // Checked again inside the coroutine because dispatch is asynchronous; unlike
                // isFragmentActive, this does not look at the activity.
                if (fragment.isAdded && fragment.view != null) {
                    navController.navigate(destinationId, argument, options)
                }
            }
        }

        /**
         * Same pattern as launchNavigation, but it also requires isFragmentActive before it
         * schedules navigateUp.
         */
        @JvmStatic
        fun navigateBack(fragment: Fragment, navController: NavController) {
            if (!isFragmentActive(fragment)) return

            val lifecycle = getViewLifecycle(fragment) ?: return

            lifecycle.lifecycleScope.launch(Dispatchers.Main + AppConfig.appScope) {
                if (fragment.isAdded && fragment.view != null) {
                    navController.navigateUp()
                }
            }
        }

        @JvmStatic
        fun hasNetworkForFragment(fragment: Fragment): Boolean {
            // True only when the active network reports Wi-Fi, cellular or Ethernet transport; a
            // network that reports only other transports, a missing active network, or any
            // Exception yields false.
            return try {
                val context = fragment.context ?: return false
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * When handler is null, vt2(2) is used in its place; directives are wrapped in a single g7
         * entry, so js0 always receives a one-element list.
         */
        fun buildRequest(format: no4, handler: q64? = null, directives: List<*> = emptyList<Any?>(), scope: el0, function: Function0<*>): js0 {
            val storage = ji1(format, ii1.j, function)
            val corruptionHandler: ml0 = handler ?: vt2(2)
            val listOf = listOf(g7(directives, null, 15, false))
            return js0(storage, listOf, corruptionHandler, scope)
        }

        /**
         * Activity version of showMessageOnUi; the activity itself serves as the toast context.
         */
        fun showMessageIfAlive(activity: Activity, message: String) {
            if (!isAlive(activity)) return

            try {
                Handler(Looper.getMainLooper())
                    .post(Runnable {
                        if (!isAlive(activity)) return@Runnable

                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }


        /**
         * Same transport rule as hasNetworkForFragment, but it works from any Context; null
         * capabilities fall through to false through the elvis.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            return try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network)

                capabilities?.let {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } ?: false

            } catch (e: Exception) {
                false
            }
        }


        /**
         * Returns true when online; on false, the caller should abandon the action, since the user
         * has already been told when possible.
         */
        @JvmStatic
        fun ensureConnected(fragment: Fragment): Boolean {
            if (hasNetworkForFragment(fragment)) return true
            // Offline: tell the user if the fragment can still show it
            if (isFragmentActive(fragment)) {
                showMessageOnUi(fragment, getFragmentString(fragment, R.string.no_internet_connectivity))
            }
            return false
        }

        /**
         * Callers must pass non-null left, top and right, and the view's params must be
         * MarginLayoutParams, or this throws uncaught; the bottom margin is always reset to 0.
         */
        fun setMargins(view: View, left: Int?, top: Int?, right: Int?) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            params.setMargins(left!!, top!!, right!!, 0)

            // Reassigning layoutParams makes the view request a new layout pass with the new
            // margins.
            view.layoutParams = params
        }

        /**
         * getDimensionPixelSize rounds to whole pixels, e.g. a 10.4px dimension becomes 10;
         * failures are logged.
         */
        @JvmStatic
        fun setHeightFromResource(view: View, context: Context, resId: Int) {
            try {
                view.layoutParams.height = context.resources.getDimensionPixelSize(resId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * The system-time branch keeps sub-millisecond detail: epochSecond 5 with nano 250 gives
         * 5_000_000_250. The other branch has millisecond resolution: 5_000ms gives 5_000_000_000.
         */
        fun nowNanos(useSystemTime: Boolean): Long {
            return if (useSystemTime) {
                val now = Clock.systemUTC().instant()
                TimeUnit.SECONDS.toNanos(now.epochSecond) + now.nano
            } else {
                TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
            }
        }

        /**
         * Only forwards copyText to AnalyticsLogger.logEvent with the fragment's context; a
         * detached fragment makes this a no-op.
         */
        @JvmStatic
        fun shareText(fragment: Fragment, copyText: String) {
            try {
                fragment.context?.let {
                    AnalyticsLogger.logEvent(it, copyText)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }


        /**
         * Only forwards url to AnalyticsLogger.logScreenView with the fragment's context; a
         * detached fragment makes this a no-op.
         */
        @JvmStatic
        fun openLinkExternal(fragment: Fragment, url: String) {
            try {
                fragment.context?.let {
                    AnalyticsLogger.logScreenView(it, url)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        /**
         * Builds one wm0 per running process that shares this app's uid. A null
         * runningAppProcesses list or a missing ActivityManager gives an empty list rather than
         * null.
         */
        fun getAppProcesses(context: Context): ArrayList<wm0>? {
            val myUid = context.applicationInfo.uid
            val myProcessName = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = activityManager?.runningAppProcesses.orEmpty().filterNotNull()
            val result = ArrayList<wm0>()
            for (process in processes.filter { it.uid == myUid }) {
                val builder = mr()
                val processName = process.processName
                // One nameless process aborts the whole scan; if ThrowHelper.fail returns, the
                // caller gets null, not a partial list.
                if (processName == null) {
                    ThrowHelper.fail("Null processName")
                    return null
                }
                builder.a = processName
                builder.b = process.pid
                builder.c = process.importance
                // True only for the process whose name equals applicationInfo.processName, which
                // defaults to the package name.
                builder.d = processName == myProcessName
                // Mark pid, importance and default-process flag as set
                builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
                result.add(builder.a())
            }
            return result
        }

        /**
         * Does nothing for inactive fragments or when AdsConfig.isPremium is set; otherwise it
         * records resolvedType in AppConfig.currentFragment before it resolves any controller.
         */
        @JvmStatic
        fun navigateToPremium(fragment: Fragment, resolvedType: Int, navController: NavController?) {
            try {
                if (!isFragmentActive(fragment) || AdsConfig.isPremium) return

                AppConfig.currentFragment = resolvedType

                // Premium screen variant
                val destinationId = when (AppConfig.minLevel) {
                    // minLevel 3 or 4 selects premiumZippoFragment and 5 or 6 selects
                    // premiumBlackFragment; every other value, e.g. 1 or 7, falls to
                    // premiumWeeklyToggleFragment.
                    3, 4 -> R.id.premiumZippoFragment
                    5, 6 -> R.id.premiumBlackFragment
                    else -> R.id.premiumWeeklyToggleFragment
                }

                // Without a given controller, use the fragment's own
                val nav = navController ?: try {
                    if (fragment.view != null && fragment.isAdded) {
                        // findNavController throws IllegalStateException when the fragment is not
                        // hosted in a NavHost; the catch turns that into null.
                        NavHostFragment.findNavController(fragment)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                // With no controller found, nothing navigates, but AppConfig.currentFragment keeps
                // the value already written.
                if (nav != null) {
                    launchNavigation(
                        fragment = fragment,
                        navController = nav,
                        destinationId = destinationId
                    )
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    /**
     * Any call throws UnsupportedOperationException.
     */
    override fun track(id: Int, trackType: Int): pb5 {
        throw UnsupportedOperationException()
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * Intentionally empty; the activity is ignored.
     */
    override fun b(activity: Activity) {

    }

    /**
     * Casts resource and follows drawable.a.b to reach a_4.d. asReadOnlyBuffer shares the bytes
     * but has its own position and limit, so writing leaves the source buffer's position
     * untouched. Only IOException is caught; it yields false, with a warning when the tag is
     * loggable.
     */
    override fun r(resource: Any, file: File, options: au3): Boolean {
        val drawable = (resource as ff4<uv1>).get()
        return try {
            val frameLoader = drawable.a.b as aw1
            val wrap = frameLoader.a_4.d.asReadOnlyBuffer()
            r10.e(wrap, file)
            true
        } catch (e: IOException) {

            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false

        }
    }

    /**
     * Returns 1 whatever the options.
     */
    override fun s(options: au3): Int {
        return 1
    }

    override fun f(value: Double, target: gm) {
        return
    }

    /**
     * Dispatches on the ordinal of the key's attribute type. Ordinals 0 to 3 expect String,
     * Boolean, Long and Double values respectively, and 4 to 7 share the list path. A value of
     * another type fails its cast. The ordinal cases in e must stay in step with these.
     */
    @Throws(IOException::class)
    override fun m(writer: mo4, key: Any, value: Any, schema: u23) {
        val attributeType = (key as si2<*>).a
        when (attributeType.ordinal) {
            0 -> writer.p(
                td.a, value as String, schema
            )

            1 -> writer.r(
                td.b, value as Boolean
            )

            2 -> writer.g0(
                td.c, value as Long
            )

            3 -> writer.P(
                td.d, value as Double
            )

            4, 5, 6, 7 -> writer.h(
                td.e, attributeType, value as List<*>, vb1.b, schema
            )

            else -> Errors.unsupported("Unsupported attribute type.")
        }
    }

    override fun n(value: nm4) {
        throw UnsupportedOperationException()
    }

    /**
     * Never skips anything: returns 0 for any count.
     */
    override fun skipData(count: Long): Int {
        return 0
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {

    }

    /**
     * Ignores holder and flags; it always sets buffer.b to 4 and returns -4.
     */
    override fun c(holder: ve0, buffer: mt0, flags: Int): Int {
        buffer.b = 4
        return -4
    }

    /**
     * Identity: returns value unchanged.
     */
    override fun a(value: Long): Long {
        return value
    }

    /**
     * True for zzadu and any subclass of it.
     */
    override fun zzb(clazz: Class<*>): Boolean {
        return zzadu::class.java.isAssignableFrom(clazz)
    }

    /**
     * A non-matching class goes to Errors.unsupported and then null. For a matching class, any
     * Exception while fetching w(3) is reported through u16.j and also yields null.
     */
    override fun zzc(clazz: Class<*>): ee6? {
        return if (!zzb(clazz)) {
            Errors.unsupported("Unsupported message type: " + clazz.name)
            null
        } else try {
            val subclass = clazz.asSubclass(zzadu::class.java)
            zzadu.r(subclass).w(3) as ee6?
        } catch (e: Exception) {
            u16.j("Unable to get message info for " + clazz.name, e)
            null
        }
    }

    /**
     * Only type 8 overrides the text; every other type falls back to Any.toString, i.e. class name
     * and hash.
     */
    override fun toString(): String {
        return when (type) {
            8 -> {
                "SystemClock{}"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Climbs the superclass chain until a class whose simple name is "OpenSSLSocketImpl". The
     * match is by simple name only, so the package does not matter. Reaching the top of the chain
     * without one throws AssertionError naming the socket's own class.
     */
    override fun create(socket: SSLSocket): mw4 {
        var klass: Class<*> = socket.javaClass
        val initialClass = klass

        while (klass.simpleName != "OpenSSLSocketImpl") {
            klass = (klass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $initialClass"))
        }

        return gc(klass)
    }

    /**
     * Matches by fully qualified name prefix only, so a subclass defined in another package
     * returns false.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    // Encoded size of an attribute value, by attribute type
    override fun e(key: Any, value: Any, schema: u23): Int {
        // Sizes follow the same ordinal mapping as m: a Boolean costs its metadata plus 1, and a
        // Double its metadata plus 8. If td.d.c were 1, a Double would take 9.
        val attributeType = (key as si2<*>).a
        return when (attributeType.ordinal) {
            0 -> wz4.d(
                td.a, value as String, schema
            )

            1 -> {
                // The cast result is discarded; it only enforces the type, so a mismatched value
                // fails here just as in m.
                value as Boolean
                val metadataSize = td.b.c
                metadataSize + 1
            }

            2 -> {
                val number = value as Long
                val metadataSize = td.c.c
                // A Long's size varies with the value, as computed by ya0.b, plus its metadata.
                ya0.b(number) + metadataSize
            }

            3 -> {
                value as Double
                val metadataSize = td.d.c
                metadataSize + 8
            }

            4, 5, 6, 7 -> wz4.b(
                td.e, attributeType, value as List<*>, vb1.b, schema
            )

            else -> {
                // If Errors.unsupported returns, an unknown ordinal counts as 0 bytes.
                Errors.unsupported("Unsupported attribute type.")
                0
            }
        }
    }

    override fun p(reader: en2, scale: Float): Any {
        // Scales the value read through vn2.d: a read value of 12 with scale 1.5 gives 18.0.
        val d = (vn2.d(reader) * scale)
        return d
    }

    /**
     * Copies bytes[offset until offset + length] into a new array: offset 2 and length 3 over six
     * bytes gives the third to fifth bytes. A range past the end throws IndexOutOfBoundsException,
     * and a negative length throws NegativeArraySizeException.
     */
    override fun d(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val bArr = ByteArray(length)
        System.arraycopy(bytes, offset, bArr, 0, length)
        return bArr
    }

    /**
     * The !! throws if getAppProcesses returned null. Otherwise it picks the entry whose pid
     * matches this process, reading it through nr.
     */
    fun getCurrentProcess(context: Context): wm0 {
        val myPid = android.os.Process.myPid()
        val processes = getAppProcesses(context)!!
        val current = processes.firstOrNull { (it as nr).b == myPid }

        if (current == null) {
            // With no matching entry, the name comes from the platform. Above API 33 it uses
            // Process.myProcessName(), from 28 through 33 it uses Application.getProcessName(),
            // and before 28 it uses "". So API 33 takes the second branch.
            val sdkInt = Build.VERSION.SDK_INT
            val name = when {
                sdkInt > Build.VERSION_CODES.TIRAMISU -> android.os.Process.myProcessName()
                sdkInt >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
                else -> ""
            }
            val builder = mr()
            builder.a = name
            builder.b = myPid
            // The synthesized record always has importance 0 and a false default-process flag,
            // even when this is the main process.
            builder.c = 0
            builder.d = false
            // Mark pid, importance and default-process flag as set
            builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
            return builder.a()
        }

        return current
    }

    /**
     * Each call returns a new g10 built from a fresh vb1(19) and 0.
     */
    override fun t(factory: rg): xa3 {
        val loader = vb1(19)
        val a = g10(loader, 0)
        return a
    }

}
