/*
 * Static helpers for Java callers, each a single call into kotlinx.coroutines, androidx core or
 * java.util.concurrent. getResult is the only one with logic of its own.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext

/**
 * Library helpers that R8 merged under one name: scope factories and checks, a compat drawable
 * load and an uninterruptible Future.get.
 */
object CoroutineChecks {
    /**
     * CoroutineScope adds a Job when the context has none, so the whole scope can be cancelled at
     * once.
     */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * Throws CancellationException if the scope's Job is cancelled; otherwise returns at once.
     */
    @JvmStatic
    fun checkScope(scope: CoroutineScope) = scope.ensureActive()

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    @JvmStatic
    fun awaitDone(future: Future<*>): Any? = getResult(future)

    // WorkManager's cancel-by-id (DispatchRunnable5 kinds 14 and 15, which only that library built).
    @JvmStatic
    fun cancelWorkById(controller: WorkController, id: String) {}

    // Waits through interrupts, then restores the interrupt flag.
    @JvmStatic
    fun getResult(future: Future<*>): Any? {
        var interrupted = false
        try {
            // Example: if the thread is interrupted twice before the value is ready, get is called
            // three times and the value is returned, with the flag set again afterwards.
            // ExecutionException and CancellationException from get are not caught and still
            // propagate.
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
