/*
 * Packs sixteen two-argument operations into one function object and selects one by kind. Many are
 * fold steps over coroutine context elements: building a description string, merging contexts,
 * counting elements or installing thread-local values. Other branches forward to library helpers
 * or to type-resolution calls. Each branch casts its arguments to the types it expects, so a wrong
 * argument throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import com.inmobi.media.Ej
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.unity3d.services.core.network.domain.CleanupDirectory
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class DispatchingFunction2(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> CleanupDirectory.a(p1 as Pair<*, *>, p2 as File)
            1 -> {
                val acc = p1 as String
                val elem = p2 as CoroutineContext.Element
                // The first element stands alone and later ones are appended after a comma and
                // space, so folding A then B gives "A, B".
                if (acc.isEmpty()) elem.toString() else "$acc, $elem"
            }
            2 -> {
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key from the left context first means a new element
                // replaces an old one with the same key instead of duplicating it.
                val minusKey = left.minusKey(element.key)
                // When nothing else is left, the element alone is the result.
                if (minusKey == EmptyCoroutineContext) return element

                // Keep the interceptor as the last element of the combined context.
                val dispatcher = minusKey[ContinuationInterceptor]
                if (dispatcher == null) return minusKey + element

                val withoutDispatcher = minusKey.minusKey(ContinuationInterceptor)
                return if (withoutDispatcher == EmptyCoroutineContext) {
                    dispatcher + element
                } else {
                    // For example, a left context holding a job and a dispatcher, plus a new name
                    // element, gives dispatcher + (job + name).
                    dispatcher + (withoutDispatcher + element)
                }
            }
            // The accumulated flag passes through unchanged; the element is only cast.
            3 -> {
                val result = p1 as Boolean
                val contextElement = p2 as CoroutineContext.Element
                result
            }
            4 -> {
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                left + element
            }
            5 -> {
                val minusKey = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                minusKey + element
            }
            6 -> Ej.a(p1 as String, p2 as Map<*, *>)
            // Uses equals on the first argument, so two nulls compare equal.
            7 -> p1 == p2
            8 -> {
                val count = p1 as Int
                val marker = p2 as CoroutineContext.Element
                // Adds one for each element folded, so starting at 0 over three elements yields 3.
                count + 1
            }
            9 -> {
                val host = p1 as ChatSessionHolder
                val parts = p2 as List<*>

                // The argument list is resolved first, and the result is then built over the same
                // parts. Kind 10 does the same with 2 instead of 1 and passes a non-null result
                // through toNullable.
                val resultsApplied = TypeResolver.resolveArguments(ResolverModules.empty, parts, true)
                val finalMessage = TypeResolver.resolveParametrized(host, resultsApplied as kotlin.collections.ArrayList<*>, TypeArgumentProvider(parts, 1))
                finalMessage

            }
            10 -> {
                val holder = p1 as ChatSessionHolder
                val parts = p2 as List<*>
                val outcomeResults = TypeResolver.resolveArguments(ResolverModules.empty, parts, true)
                val finalResult = TypeResolver.resolveParametrized(holder, outcomeResults as MutableList<*>, TypeArgumentProvider(parts, 2))
                finalResult?.let { ResolverExtensions.toNullable(it) }
            }
            11 -> {
                val prior = p1
                val element = p2 as CoroutineContext.Element
                if (element is CoroutineElementMarker) {
                    val depth = if (prior is Int) prior else 1
                    if (depth == 0) element else depth + 1
                } else prior
            }
            12 -> {
                var v = p1 as? CoroutineElementMarker
                val elem = p2 as CoroutineContext.Element
                // Keeps the first marker element met during the fold; later markers are ignored,
                // and the result stays null if no element is a marker.
                if (v == null && elem is CoroutineElementMarker) v = elem
                v
            }
            13 -> {
                val acc = p1 as ThreadLocalAccumulator
                val elem = p2 as CoroutineContext.Element
                if (elem is CoroutineElementMarker) {
                    // Install the element's value and remember the previous one for later restore.
                    val typed = elem as ThreadLocalElement<Any>
                    val ctx = acc.context
                    val previous = typed.threadLocal.get()
                    typed.threadLocal.set(typed.value)
                    val vs = acc.values
                    val idx = acc.index
                    // Values and elements share one index, so slot idx pairs each element with the
                    // value it displaced. Both arrays need room for every marker element folded.
                    vs[idx] = previous
                    val elems = acc.elements
                    acc.index = idx + 1
                    elems[idx] = typed
                }
                acc
            }

            // Kinds 0, 6, 14 and all kinds above 14 forward to library helpers; any unlisted kind
            // goes to the Bundle branch.
            14 -> TimeoutConfigurations.a(p1 as JSONObject, p2 as Int)
            else -> com.inmobi.media.zd.a(p1 as Bundle, p2 as String)
        }
    }

}
