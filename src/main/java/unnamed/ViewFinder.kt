/*
 * Groups unrelated static helpers in one companion: descriptor factories that check the serial
 * name and kind before running a builder, guarded BigDecimal parsing, collection and view-tree
 * utilities, a coroutine launch, app id selection, card shadow padding and a cached process name
 * lookup. The three descriptor factories share one rule: a blank name, or the CLASS kind outside
 * buildClassSerialDescriptor, goes to RequirementErrors.throwIllegalArgument, and their null
 * return follows only if that call returns. parseBigDecimal runs checkNumberLength first, so the
 * length cap holds before any parsing work. currentProcessName keeps its raw result in the shared
 * processName field, so later calls skip the lookup.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

import java.io.IOException
import java.io.UncheckedIOException
import java.math.BigDecimal

/**
 * Static helpers: serial descriptor builders, number parsing, view lookup,
 * coroutine launching and process name resolution.
 */
abstract class ViewFinder : Serializable2 {
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmField
        val CONSTANT_HOLDER = EmptyStore(0)

        /**
         * Cache written by currentProcessName; it holds the raw name with any ':' kept, and a null
         * or empty value makes the next call look the name up again.
         */
        @JvmField
        var processName: String? = null

        /**
         * Marked volatile, so a reference written on one thread is seen by readers on other
         * threads without locking.
         */
        @Volatile
        @JvmField
        var sharedScope: CoroutineScope3? = null

        @Volatile
        @JvmField
        var sharedScopeAlt: CoroutineScope3? = null

        @JvmField
        var sharedHelper: OnlineWorldItemHandler? = null

        @JvmField
        val LOCK = Any()

        /**
         * Builds a class-kind descriptor; blank names are rejected.
         */
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            vararg typeParameters: FieldDescriptor,
            builderAction: SerialBuilder.() -> Unit
        ): BuiltSerialDescriptor? {
            // The element count given to the descriptor is read after builderAction has run, so it
            // matches the elements the action added; the vararg type parameters are turned into a
            // list.
            return when {
                serialName.isNotBlank() -> {
                    val builder = SerialBuilder(serialName).apply(builderAction)
                    BuiltSerialDescriptor(
                        serialName,
                        StructureKind.CLASS,
                        builder.elements.size,
                        ArrayHelpers.toList(typeParameters),
                        builder
                    )
                }
                else -> {
                    // The null below is reached only if throwIllegalArgument returns instead of
                    // throwing.
                    RequirementErrors.throwIllegalArgument("Blank serial names are prohibited")
                    null
                }
            }
        }

        /**
         * Builds a descriptor of the given [kind]; blank names and the class kind are rejected.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: FieldDescriptor,
            builderAction: SerialBuilder.() -> Unit
        ): BuiltSerialDescriptor? {
            return when {
                serialName.isNotBlank() -> {
                    // The kind is checked only after the name, so a blank name with the CLASS kind
                    // reports the blank-name message.
                    if (kind == StructureKind.CLASS) {
                        RequirementErrors.throwIllegalArgument(
                            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
                        )
                        null
                    } else {
                        val builder = SerialBuilder(serialName).apply(builderAction)
                        BuiltSerialDescriptor(
                            serialName,
                            kind,
                            builder.elements.size,
                            ArrayHelpers.toList(typeParameters),
                            builder
                        )
                    }
                }
                else -> {
                    RequirementErrors.throwIllegalArgument("Blank serial names are prohibited")
                    null
                }
            }
        }

        /**
         * Like [buildSerialDescriptor] but with an empty builder.
         */
        @JvmStatic
        fun newSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: FieldDescriptor
        ): BuiltSerialDescriptor? {
            return when {
                serialName.isNotBlank() -> {
                    if (kind == StructureKind.CLASS) {
                        RequirementErrors.throwIllegalArgument(
                            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
                        )
                        null
                    } else {
                        // No builder action is applied here, so the element count is that of a
                        // freshly made SerialBuilder.
                        val builder = SerialBuilder(serialName)
                        BuiltSerialDescriptor(
                            serialName,
                            kind,
                            builder.elements.size,
                            ArrayHelpers.toList(typeParameters),
                            builder
                        )
                    }
                }
                else -> {
                    RequirementErrors.throwIllegalArgument("Blank serial names are prohibited")
                    null
                }
            }
        }

        /**
         * Launches [CurrencyTestEventCoroutine] with the given arguments on the shared scope.
         */
        @JvmStatic
        fun launchMapRoute(
            ctx: Activity,
            lat: Double,
            origin: String,
            locMode: Double,
            locOption: Double,
            centerFlag: Boolean,
            animateFlag: Boolean
        ) {
            // The context is DispatcherHolder.dispatcher plus AppCoroutines.sharedContext; with
            // CoroutineContext.plus, elements of the shared context replace those with the same
            // key from the dispatcher.
            CoroutineLauncher.launch(
                AppCoroutines.scope,
                DispatcherHolder.dispatcher.plus(AppCoroutines.sharedContext),
                null,
                CurrencyTestEventCoroutine(ctx, lat, origin, locMode, locOption, centerFlag, animateFlag, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
                2
            )
        }

        /**
         * Rejects strings longer than 10000 characters, while exactly 10000 passes; the message
         * quotes only the first 30 characters, so an oversized input is not copied whole into the
         * exception.
         */
        @JvmStatic
        fun checkNumberLength(stringValue: String) {
            if (stringValue.length > 10000) {
                throw NumberFormatException("Number string too large: ${stringValue.take(30)}...")
            }
        }

        /**
         * Treats identical references, including two nulls, as equal and uses equals otherwise.
         */
        @JvmStatic
        fun structuralEqualTo(first: Any?, second: Any?): Boolean {
            // The identity test lets two nulls match, and the null check keeps a null first
            // argument from reaching equals. Example: (null, "a") gives false, ("a", "a") gives
            // true.
            return first === second || first != null && first == second
        }

        /**
         * Compares [actual] with [other] by their entry sets.
         */
        @JvmStatic
        fun mapEquals(actual: Map<*, *>, other: Any?): Boolean {
            // Comparing entry sets makes the result independent of map class and order, so a
            // HashMap and a LinkedHashMap with the same pairs are equal; a non-map other is never
            // equal.
            if (actual === other) return true
            return other is Map<*, *> && actual.entries == other.entries
        }

        @JvmStatic
        fun findChildViewById(id: Int, view: View): View? {
            // Searches only below view: each child's findViewById also tests the child itself, the
            // first match in child order wins, view's own id is never checked, and a view that is
            // not a group yields null.
            if (view is ViewGroup) {
                var i = 0
                val g = view.childCount
                while (i < g) {
                    val child = view.getChildAt(i).findViewById<View>(id)
                    if (child != null) return child
                    i++
                }
            }
            return null
        }

        /**
         * Returns the last element of [iterable]. An empty list is reported to [Logger3].
         */
        @JvmStatic
        fun lastItem(iterable: Iterable<*>): Any? {
            // Lists are read by position from the end, with no iteration.
            if (iterable is List<*>) {
                val size = iterable.size
                return if (size > 0) ListHelpers.elementFromEnd(1, iterable)
                else {
                    Logger3.reportEmpty()
                    null
                }
            } else {
                // Other iterables are walked to the end, keeping the last value seen.
                val iterator = iterable.iterator()
                var i: Any?
                do {
                    i = iterator.next()
                } while (iterator.hasNext())
                return i
            }
        }

        /**
         * Unwraps [EmptyHolder], copies the list into an [ImmutableList2] and rejects
         * copies that contain null.
         */
        @JvmStatic
        fun <T : Any> requireNoNulls(tag: String, act: List<T?>): List<T>? {
            // An EmptyHolder, such as the one emptyWrapper makes, is unwrapped to its items before
            // any check.
            var result: List<*> = act
            result = when {
                result is EmptyHolder -> result.items
                else -> result
            }
            // The shared empty list and lists that are already ImmutableList2 are returned as they
            // are, with no null check; anything else is wrapped in a new ImmutableList2, and that
            // wrapper is what gets checked for null.
            if (result !== emptyList<Any?>() && result !is ImmutableList2) {
                val copy = ImmutableList2(result as List<T?>)
                return if (copy.contains(null)) {
                    // The tag names the list in the failure message; tag "items" gives
                    // "items.contains(null)".
                    ThrowHelper.fail("$tag.contains(null)")
                    null
                } else copy as List<T>
            } else return result as List<T>
        }

        /**
         * Returns an [EmptyHolder] around an empty list.
         */
        @JvmStatic
        fun emptyWrapper(): EmptyHolder {
            return EmptyHolder(emptyList<Any?>())
        }

        /**
         * Parses [stringValue], rejecting overly long input and scales of 10000 or more.
         */
        @JvmStatic
        fun parseBigDecimal(stringValue: String): BigDecimal {
            // The length cap runs before the constructor, so an oversized string never reaches
            // BigDecimal parsing.
            checkNumberLength(stringValue)

            val result = BigDecimal(stringValue)

            // Widening to Long before abs keeps Int.MIN_VALUE from staying negative. Because the
            // absolute scale is tested, large exponents are refused too: "1E10000" has scale
            // -10000 and is rejected, while "1.5" has scale 1 and passes.
            if (Math.abs(result.scale().toLong()) >= 10000L) {
                throw NumberFormatException("Number has unsupported scale: $stringValue")
            }

            return result
        }

        /**
         * Picks the app id from [action], the stored config or the "GT_APP_ID" setting,
         * in that order.
         */
        @JvmStatic
        fun resolveAppId(action: String?, config: OneSignalConfig, owner: ScopeOwner): AppIdResult {
            val v = config.values
            // checkV is true when the config's values map has no "appId" key.
            val checkV = !v.containsKey("appId")

            return if (action != null) {
                // An explicit action id is flagged as fresh when no key is stored or it differs
                // from config.appId; with "a" stored, action "a" gives false and action "b" gives
                // true.
                val freshId = checkV || config.appId != action

                AppIdResult(action, freshId, false)
            } else if (!checkV) {
                // With no action but a stored key, the stored id is used and flagged as not fresh.
                AppIdResult(config.appId, false, false)
            } else {
                // The GT_APP_ID setting is read only when both the action and the stored key are
                // missing; if it is also null, the result has a null id and its third flag set.
                val app = SettingsReader.readString("GT_APP_ID", owner)
                if (app != null) {
                    AppIdResult(app, true, false)
                } else {
                    AppIdResult(null, false, true)
                }
            }
        }

        /**
         * Prefixes each of `,[]{}` and the backslash with a backslash.
         */
        @JvmStatic
        fun escapeSpecialChars(input: String): String {
            // The builder starts at the input length and grows as backslashes are added; for
            // example "[a,b]" becomes "\[a\,b\]".
            val charList = StringBuilder(input.length)
            for (i in 0 until input.length) {
                val ch = input[i]
                if (",[]{}\\".contains(ch)) charList.append('\\')
                charList.append(ch)
            }
            return charList.toString()
        }

        // The proto map writers R8 merged in here (OpenTelemetry's marshaling, which the served
        // libraries don't expose) are not kept: nothing in the app calls them.

        /**
         * Stores [elevation] and the card's padding flags on its background, then
         * updates the card's shadow padding.
         */
        @JvmStatic
        fun updateElevationPadding(delegate: CardDelegate, elevation: Float) {
            val background = delegate.background as RoundedBackground
            val card = delegate.cardView as CardView
            val useCompatPadding = card.useCompatPadding
            val preventCornerOverlap = card.preventCornerOverlap
            // The background's fields are rewritten and its bounds and drawing refreshed only when
            // the elevation or one of the padding flags differs from what it holds, so unchanged
            // calls cause no redraw.
            if (elevation != background.elevation
                || background.useCompatPadding != useCompatPadding
                || background.preventCornerOverlap != preventCornerOverlap
            ) {
                background.elevation = elevation
                background.useCompatPadding = useCompatPadding
                background.preventCornerOverlap = preventCornerOverlap
                background.updateBounds(null)
                background.invalidateSelf()
            }
            // Without compat padding the card gets zero shadow padding, whatever its elevation.
            if (!card.useCompatPadding) {
                delegate.setShadowPadding(0, 0, 0, 0)
                return
            }
            // The background is read again after the update, so the padding uses the new elevation
            // together with its current radius.
            val current = delegate.background as RoundedBackground
            val currentElevation = current.elevation
            val radius = current.radius
            // Values are rounded up so the padding never falls short of the computed shadow, e.g.
            // 3.2 becomes 4; the horizontal value goes to left and right, the vertical one to top
            // and bottom.
            val horizontal = Math.ceil(
                ShadowPadding.horizontal(currentElevation, radius, card.preventCornerOverlap).toDouble()
            ).toInt()
            val vertical = Math.ceil(
                ShadowPadding.vertical(currentElevation, radius, card.preventCornerOverlap).toDouble()
            ).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }

        /**
         * Removes the elements after [toIndex] that match [filter], then every element
         * from [fromIndex] up to but not including [toIndex].
         */
        @JvmStatic
        fun removeIfInRange(
            list: MutableList<Any?>,
            filter: ElementFilter,
            fromIndex: Int,
            toIndex: Int
        ) {
            // The tail after toIndex is filtered first and from the end, so its removals never
            // shift indices still to visit or those of the range; the element at toIndex is
            // neither filtered nor removed. Example: [a,b,c,d,e] with fromIndex 1, toIndex 2 and a
            // filter matching e gives [a,c,d].
            for (i in list.size - 1 downTo toIndex + 1) {
                if (filter.apply(list[i])) list.removeAt(i)
            }
            // Removing from high to low keeps the lower positions valid; when fromIndex equals
            // toIndex nothing is removed here.
            for (i in toIndex - 1 downTo fromIndex) {
                list.removeAt(i)
            }
        }

        /**
         * Maps primitive class tokens to their wrapper classes.
         */
        @JvmStatic
        fun toBoxedClass(clazz: Class<*>): Class<*> {
            // Primitive tokens such as int.class differ from Integer.class, so each of the eight
            // primitives and void maps to its wrapper; any other class, wrappers included, is
            // returned unchanged.
            return when {
                clazz == Int::class.java -> Int::class.javaObjectType
                clazz == Float::class.java -> Float::class.javaObjectType
                clazz == Byte::class.java -> Byte::class.javaObjectType
                clazz == Double::class.java -> Double::class.javaObjectType
                clazz == Long::class.java -> Long::class.javaObjectType
                clazz == Char::class.java -> Char::class.javaObjectType
                clazz == Boolean::class.java -> Boolean::class.javaObjectType
                clazz == Short::class.java -> Short::class.javaObjectType
                clazz == Void.TYPE -> Void::class.java
                else -> clazz
            }
        }

        /**
         * Returns the current process name with ':' replaced by '_'.
         *
         * The raw name is cached; it comes from `Application.getProcessName()` on API 28+
         * or else from `ActivityThread` via reflection.
         */
        @JvmStatic
        fun currentProcessName(): String? {
            // The lookup runs whenever the cache is null or empty, so a failed lookup is tried
            // again on every call.
            if (TextUtils.isEmpty(processName)) {
                // Application.getProcessName exists only from API 28; its errors are swallowed so
                // the reflective path can still run.
                processName = if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        android.app.Application.getProcessName()
                    } catch (ignored: Throwable) {
                        null
                    }
                } else {
                    null
                }
                if (TextUtils.isEmpty(processName)) {
                    var reflectedName: String? = null
                    try {
                        // ActivityThread is loaded without being initialized, and its
                        // currentProcessName method is called by reflection; any failure leaves
                        // the name null.
                        val loadedClass = Class.forName(
                            "android.app.ActivityThread",
                            false,
                            android.app.Application::class.java.classLoader
                        )
                        val currentProcessNameMethod = loadedClass.getDeclaredMethod("currentProcessName", *arrayOfNulls(
                            0
                        ))
                        currentProcessNameMethod.isAccessible = true
                        // The null receiver suits a static method; a result that is not a String
                        // is ignored.
                        val obj = currentProcessNameMethod.invoke(null)
                        if (obj is String) reflectedName = obj
                    } catch (ignored: Throwable) {
                    }
                    processName = reflectedName
                }
            }

            val name = processName
            // The colon replacement affects only the returned value: "com.app:remote" is returned
            // as "com.app_remote", while the cache keeps the colon.
            return if (!TextUtils.isEmpty(name) && name!!.contains(":")) name.replace(":", "_") else name
        }

        /**
         * Returns the code in 1..6 whose zero-based position equals [i], or 1 when none does.
         */
        @JvmStatic
        fun resolveFormat(i: Int): Int {
            // Example: i = 2 matches code 3, while i = 7 or any negative i falls through to 1.
            val codes = intArrayOf(1, 2, 3, 4, 5, 6)

            for (n in 0 until 6) {
                val v = codes[n]
                val ord = v - 1
                if (v == 0) throw NullPointerException()
                if (ord == i) return v
            }
            return 1
        }
    }
}
