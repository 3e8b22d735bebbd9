/*
 * Declares one adapter class, CompatConverter, that implements many unrelated callback, builder,
 * driver and listener interfaces. Each instance plays one role: the Int picked at construction
 * marks it, and target holds the object that role works on. Each interface method casts target to
 * the type its role needs, so calling a method that belongs to another role fails the cast instead
 * of doing anything. Only toString reads kind; every other method relies on target alone. The
 * builder methods share one RequestDescriptor: setName and setDescription change it, and build or
 * createRequest turns it into an instrument.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.service.zak
import com.google.android.gms.common.internal.service.zat
import com.google.android.gms.common.internal.service.zau
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.mlkit_genai_prompt.zzaur
import com.google.android.gms.internal.mlkit_genai_prompt.zzdo
import com.google.android.gms.internal.mlkit_genai_prompt.zzdy
import com.google.android.gms.internal.mlkit_genai_prompt.zzqy
import com.google.android.gms.internal.mlkit_genai_prompt.zzyc
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.measurement.internal.zzjl
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedHashSet
import java.util.concurrent.Callable

/**
 * Multi-purpose adapter: [kind] selects the role this instance plays and [target] holds the wrapped object.
 */
open class CompatConverter(@JvmField var target: Any?, @JvmField val kind: Int) : FutureSupplier, ConnectionFinder,
    ChatScreenCallbacks, CounterBuilder, EventSink, ChildBoundsCallback, TaskEventListener, OnCompleteListener<Any?>,
    DatabaseDriver, RemoteCall<Api.AnyClient, Any?>, MessageSchemaFactory, zzdy, ValueHolder, PromptListener, zzqy {

    /**
     * The Activity constructor stores the activity under kind 3, and the no-arg constructor stores
     * a fresh empty LinkedHashSet under kind 5.
     */
    constructor(b: Activity) : this(b, 3)
    constructor() : this(LinkedHashSet<Any?>(), 5)
    /**
     * Wraps the name in a COUNTER RequestDescriptor under kind 6, the target that toString,
     * setName, setDescription and createRequest cast to.
     */
    constructor(b: ConfigContext, s: String) : this(RequestDescriptor(s, InstrumentType.COUNTER, 1, b), 6)
    /**
     * Only b becomes the target, under kind 18; parent is not stored.
     */
    constructor(parent: zzaur, b: zzyc) : this(b, 18)
    constructor(b: DatabaseOpenHelper) : this(b, 10)
    /**
     * Leaves target null, so the non-null casts in the role methods fail for such an instance,
     * while focusView and hideKeyboard, which use as?, just do nothing.
     */
    constructor(i: Int) : this(null, i)

    override fun onEvent(s: String?, s1: String?, bundle: Bundle?) {
        // A null or empty s skips dispatch: the event name s1 is only logged through the zzpg's
        // members, and the method returns.
        if (TextUtils.isEmpty(s)) {
            val l = (target as zzpg).l
            if (l != null) {
                val f = l.f
                zzic.l(f)
                f.g.b("AppId not known when logging event", s1)
            }
            return
        }
        (target as zzpg).c().z(IndexedRunnable(this, s, s1, bundle, 14))
    }

    override fun toString(): String {
        when (kind) {
            // Kind 6 lets the descriptor build the text, passing this class's simple name.
            6 -> return (target as RequestDescriptor).describe(javaClass.simpleName)
            22 -> {
                val b = target as ValueList?
                val name = Calendar::class.java.name
                val name1 = GregorianCalendar::class.java.name
                val s = b.toString()
                // Presizes the builder: 14 covers "Factory[type=" plus "+", 9 covers ",adapter=",
                // and the +1 below is the closing "]"; with 18 and 27 for the two calendar class
                // names, a 4-character adapter text gives 72.
                val y = LengthMath.sum(name.length, 14, name1.length, 9, s.length)
                val builder = StringBuilder(y + 1)
                builder.append("Factory[type=").append(name).append("+").append(name1)
                builder.append(",adapter=").append(s).append("]")
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun getTarget(): Any? = target

    /**
     * Chooses what to focus: the view itself if it edits text or is in edit mode, or else whatever
     * already has focus in its root, falling back to the root's content view; the runnable is
     * posted only when that view's window has focus.
     */
    fun focusView() {
        val b = target as? View
        b?.let {
            val view: View?
            if (it.isInEditMode || it.onCheckIsTextEditor()) {
                it.requestFocus()
                view = it
            } else {
                view = it.rootView.findFocus()
            }
            val view2 = view ?: it.rootView.findViewById<View>(android.R.id.content)
            if (view2 != null && view2.hasWindowFocus()) {
                view2.post(IndexedViewRunnable(0, view2))
            }
        }
    }

    fun hideKeyboard() {
        val b = target as? View
        b?.let {
            // Uses the target view's window token, so the view must be attached for the keyboard
            // to be hidden.
            val imm = b.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(b.windowToken, 0)
        }
    }

    /**
     * Both setters change the shared descriptor and return this for chaining; build reads those
     * fields when it calls createRequest.
     */
    override fun setName(f: String): CounterBuilder {
        (target as RequestDescriptor).displayName = f
        return this
    }

    override fun build(): CounterInstrument = createRequest()

    override fun setDescription(g: String): CounterBuilder {
        (target as RequestDescriptor).description = g
        return this
    }

    override fun open(s: String): SqlConnection? {
        val b = target as DatabaseOpenHelper
        val databaseName = b.databaseName
        // A null database name means the helper is in-memory, so only the ":memory:" name is
        // accepted.
        if (databaseName == null) {
            if (s == ":memory:") {
                return DatabaseConnection(b.writableDatabase)
            }
            StateErrors.fail(
                TextConcat.concat(
                    "This driver is configured to open an in-memory database but a file-based named '", s,
                    "' was requested."
                )
            )
            return null
        } else if (databaseName == s || databaseName.substringAfterLast('/') == s.substringAfterLast('/')) {
            return DatabaseConnection(b.writableDatabase)
        } else {
            SharedFunction.failWithMessage(
                "This driver is configured to open a database named '", b.databaseName, "' but '", s,
                "' was requested."
            )
            return null
        }
    }

    /**
     * Checks run in this order because Task.getResult throws for a failed or cancelled task, so
     * the result is read only after both are ruled out.
     */
    override fun onComplete(task: Task<Any?>) {
        val b = target as ContinuationHandle
        val exception = task.exception
        if (exception != null) {
            b.resumeWith(Result.failure<Any?>(exception))
        } else if (task.isCanceled) {
            b.cancel(null)
        } else {
            b.resumeWith(Result.success(task.result))
        }
    }

    /**
     * Wraps the Callable in a CallableFutureTask and hands it to InlineExecutor.INSTANCE; the same
     * task object is returned as the result.
     */
    override fun call(): ListenableResult {
        val b = target as Callable<*>
        val task = CallableFutureTask(b)
        InlineExecutor.INSTANCE.execute(task)
        return task
    }

    override fun accept(client: com.google.android.gms.common.api.Api.AnyClient, source: TaskCompletionSource<Any?>) {
        val client = client as zau
        val k = zat.k
        val service = client.service as zak
        val b = target as TelemetryData
        // The telemetry is written into the parcel that the service supplies and sent with
        // transaction code 1 and flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel is
        // passed.
        val parcel = service.w0()
        zac.b(parcel, b)
        try {
            service.a.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    override fun getDecoratedEnd(view: View): Int {
        // The child's layout params must be ChildLayoutParams; the start and end values include
        // the margins, so margins widen the bounds on both sides.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        val b = target as RecyclerView.LayoutManager
        return b.getDecoratedRight(view) + layoutParams.rightMargin
    }

    override fun launchInLifecycle() {
        val b = target as NewChatFragment
        val activity = b.activity
        // The guard skips the work once the activity is finishing or destroyed or the fragment has
        // lost its view; the same check repeats in scrollToEnd, refreshChat and dispatchEvent.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && b.view != null && b.isAdded) {
            // viewLifecycleOwner throws when the fragment has no view, hence the second view check
            // before reading it.
            val viewLifecycleOwner = if (b.view != null) b.viewLifecycleOwner else null
            if (viewLifecycleOwner != null) {
                CoroutineHelpers.launchDefault(
                    CoroutineHelpers.lifecycleScopeOf(viewLifecycleOwner), null, null,
                    FragmentSuspendBlock(b, null, 7), 3
                )
            }
        }
    }

    override fun getPaddingStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    override fun scrollToEnd() {
        val b = target as NewChatFragment
        val activity = b.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && b.view != null && b.isAdded) {
            b.fetchConversation()
        }
    }

    override fun getChildView(i: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(i)
    }

    override fun getViewStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        val b = target as RecyclerView.LayoutManager
        return b.getDecoratedLeft(view) - layoutParams.leftMargin
    }

    override fun refreshChat() {
        val b = target as NewChatFragment
        val activity = b.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && b.view != null && b.isAdded) {
            b.showLoading()
        }
    }

    override fun dispatchEvent(r: TaskItem) {
        val b: Fragment = target as TaskHostFragment
        val activity = b.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && b.view != null && b.isAdded) {
            AiTaskFragment.activeHelper?.onTaskSelected(r)
        }
    }

    override fun isReady(): Boolean = true

    fun createRequest(): CounterImpl =
        (target as RequestDescriptor).buildInstrument(SharedFunction(26)) as CounterImpl

    /**
     * Keeps trying plans until the planner's call is cancelled, and returns a completed plan as
     * soon as one is ready or connects without naming a follow-up.
     */
    override fun nextResponse(): PooledConnection? {
        var e: IOException? = null
        var result: ConnectOutcome
        while (!(target as ConnectionPlanner).call.canceled) {
            try {
                val plan = (target as ConnectionPlanner).plan()
                if (plan.isReady()) {
                    return plan.complete()
                }
                result = plan.connect()
                // When connect yields neither a next plan nor a failure, connectFollowUp is tried
                // before the result is judged.
                if (result.nextPlan == null && result.failure == null) {
                    result = plan.connectFollowUp()
                }
                val b = result.nextPlan
                val c = result.failure
                if (c == null) {
                    if (b != null) {
                        (target as ConnectionPlanner).deferredPlans.addFirst(b)
                    } else {
                        return plan.complete()
                    }
                } else {
                    throw c
                }
            } catch (e2: IOException) {
                // The first IOException is kept, and later ones are attached to it as suppressed:
                // if A fails and then a NonRetryableException B follows, A is thrown with B
                // suppressed.
                if (e == null) {
                    e = e2
                } else {
                    ThrowableHelpers.addSuppressed(e, e2)
                }
                if (e2 is NonRetryableException) {
                    throw e
                }
                val source = (target as ConnectionPlanner).hasNext(null)
                if (!source) {
                    throw e
                }
            }
        }
        // Reached only after cancellation ends the loop.
        IoFailures.raise("Canceled")
        return null
    }

    override fun attachListener(prompt: zzdo) {
        // The id is read from the prompt before g() is called on it, and then it goes into the
        // wrapper along with the prompt.
        val id = prompt.a
        prompt.g()
        val wrapper = PromptTaskWrapper(prompt, id)
        (target as zzyc).c(wrapper)
    }

    /**
     * For a width of 1080 and right padding of 16, the end is 1064.
     */
    override fun getEnd(): Int {
        val b = target as RecyclerView.LayoutManager
        return b.width - b.paddingRight
    }

    override fun getSource(): ConnectionPlanner = target as ConnectionPlanner

    companion object {
        @JvmStatic
        fun ofString(s: String?): CompatConverter {
            // Only a one-character string is passed on to zzjl.e: "a" becomes zzjl.e('a'), while
            // null, "" or "ab" give zzji.UNINITIALIZED; the instance has kind 19.
            return CompatConverter(
                (if (!TextUtils.isEmpty(s) && s!!.length <= 1) zzjl.e(s[0]) else zzji.UNINITIALIZED) as Any?,
                19
            )
        }
    }

    /**
     * Each zz method forwards to a different-lettered zzyc method: zzd calls d, zza calls b, and
     * zzc(Long) calls a.
     */
    override fun zzd() {
        (target as zzyc).d()
    }

    override fun zzb(c: Class<*>): Boolean {
        val factories = target as Array<MessageSchemaFactory>
        // Checks only indices 0 and 1, so the array must hold at least two factories; a longer
        // array's extra entries are ignored.
        for (i in 0..1) {
            if (factories[i].zzb(c)) {
                return true
            }
        }
        return false
    }

    override fun zzc(c: Class<*>): MessageTypeInfo? {
        val factories = target as Array<MessageSchemaFactory>
        // The first factory that accepts the class wins, so index 0 takes priority when both do.
        for (i in 0..1) {
            val factory = factories[i]
            if (factory.zzb(c)) {
                return factory.zzc(c)
            }
        }
        // Raises an error naming the class when neither factory accepts it; null is returned only
        // if Failures.raise returns.
        Failures.raise("No factory is available for message type: ${c.name}")
        return null
    }

    override fun zza(l: Long) {
        (target as zzyc).b(l)
    }

    override fun zzc(l: Long) {
        (target as zzyc).a(l)
    }
}
