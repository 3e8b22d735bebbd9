/*
 * Gathers unrelated static helpers in a companion object, next to abstract atomic and reflective
 * operations that subclasses supply. The helpers replace text spans, build JVM type descriptors
 * and hand work to coroutine tasks and flows. Others walk a graph, test URIs and stack traces, and
 * read padding lengths and bit-packed values from buffers. No companion function reads shared
 * state or calls an abstract member, so each can be used without an instance and in any order.
 */
package unnamed

import android.net.Uri
import android.text.SpannableStringBuilder
import com.google.android.gms.internal.play_billing.zzcu
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.EmptyCoroutineContext

abstract class SpanCodeUtils() {

    companion object {

        @JvmField
        val TYPE_CODES: IntArray = intArrayOf(13, 15, 14)

        const val FLAG_NONE: Int = 0

        // Replaces an identical span (same range, flags 33) before setting the new one.
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of the same class that touches the range. The loop below
            // narrows this to exact matches.
            val spans = builder.getSpans(start, end, span.javaClass) as Array<Any?>;
            for (existing in spans) {
                // Only a span with the same start, end and flag value 33 is removed. Overlapping
                // spans with other bounds stay, and repeated calls on one range never stack
                // copies.
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing).toInt() == 33
                ) {
                    builder.removeSpan(existing)
                }
            }

            // Using flag 33 here lets the next call with this range find and remove this span.
            builder.setSpan(span, start, end, 33)
        }

        /**
         * Writes the JVM descriptor of a class. For example, String[][] gives
         * "[[Ljava/lang/String;", int[] gives "[I" and void gives "V".
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendDescriptor(
            sb: StringBuilder,
            clazz: Class<*>
        ) {

            var currentClazz = clazz;

            // Each array dimension adds one "[" before the element type is written.
            while (currentClazz.isArray) {
                sb.append("[")
                currentClazz = currentClazz.componentType
            }

            if (currentClazz === Void.TYPE) {
                sb.append("V")
                return
            }

            if (currentClazz === Integer.TYPE) {
                sb.append("I")
                return
            }

            if (currentClazz === java.lang.Long.TYPE) {
                sb.append("J")
                return
            }

            if (currentClazz === java.lang.Short.TYPE) {
                sb.append("S")
                return
            }

            if (currentClazz === java.lang.Byte.TYPE) {
                sb.append("B")
                return
            }

            if (currentClazz === java.lang.Boolean.TYPE) {
                sb.append("Z")
                return
            }

            if (currentClazz === java.lang.Character.TYPE) {
                sb.append("C")
                return
            }

            if (currentClazz === java.lang.Float.TYPE) {
                sb.append("F")
                return
            }

            if (currentClazz === java.lang.Double.TYPE) {
                sb.append("D")
                return
            }

            // Any class that is not primitive becomes "L", its binary name with slashes, then ";".
            // Nested classes keep the '$' from Class.name, as in "Ljava/util/Map$Entry;".
            sb.append("L")
            val name = currentClazz.name
            sb.append(name.replace('.', '/'))
            sb.append(";")
        }

        @JvmStatic
        fun runAll(tasks: ArrayList<Task2>, continuation: BaseContinuation<*>): Any? {
            val taskSize = tasks.size;
            // An empty list returns an empty list at once and never builds a TaskGroup.
            if (taskSize == 0) {
                return emptyList<Any>()
            }

            // toTypedArray makes a new array, so later changes to the tasks list do not reach the
            // group.
            val taskGroup = TaskGroup(tasks.toTypedArray())
            return taskGroup.awaitAll(continuation)
        }

        @JvmStatic
        fun collectFlow(
            flow: Flow2,
            action: Function2<*, *, *>,
            continuation: SuspendLambda<*>
        ): Any? {

            val flowOp = FlowsKt.DEFAULT_CONCURRENCY;
            val defaultCoroutineContext = EmptyCoroutineContext;
            val suspend = BufferOverflow.SUSPEND;
            // Wraps action in a channel flow over the source flow with capacity -2 and SUSPEND
            // overflow. The result is buffered with 0 and collected into a collector that drops
            // the items.
            val lambda = FlowBuilderLambda(action, null, 0);
            val channelFlow = ChannelFlow(lambda, flow, defaultCoroutineContext, -2, suspend);
            val model = 0;
            val result =
                FlowOperators.buffer(channelFlow, model).collect(EmptyCollector.INSTANCE, continuation);

            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result other than the suspension marker becomes Unit. The marker itself is
            // returned so that the caller suspends too.
            if (result != coroutineSuspended) {
                return Unit
            }

            if (result == coroutineSuspended) {
                return result
            }

            return Unit
        }

        // Collects every node reachable from the start node, depth first.
        @JvmStatic
        fun collectReachable(graph: DependencyGraph, startNode: String): List<String> {
            // The set skips repeats and keeps visiting order. The start node appears only if some
            // edge leads back to it. Example: with A→[B,C] and C→[D], the list goes [B,C], then
            // [B,D], then [B], and the result is [C,D,B].
            val checkedList = LinkedHashSet<String>()
            // A graph that is not a GraphProvider makes this cast throw ClassCastException.
            val dependedType = graph as GraphProvider;
            val list = dependedType.getEdges(startNode).toMutableList()

            while (list.isNotEmpty()) {
                // Taking from the end makes the list a stack, so the search follows the last-added
                // edge first.
                val currentNode = list.removeLast();
                // Nodes already seen are skipped, so no cycle reachable from the start keeps
                // this loop running.
                if (currentNode in checkedList) continue
                checkedList.add(currentNode)
                list.addAll(dependedType.getEdges(currentNode))
            }

            return checkedList.toList()
        }

        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun containsOneSignalFrame(elements: Array<StackTraceElement>): Boolean {
            // Matches the text anywhere in a class name, case-sensitively. An empty array returns
            // false.
            for (element in elements) {
                if (element.className.contains("com.onesignal", false)) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun launchCollect(flow: Flow2, scope: CoroutineScope): CoroutineJob {
            // Launches a CoroutineTaskRunner over the flow in the given scope and returns the job.
            // The null and numeric arguments go straight through to CoroutineBuilders.launch.
            val builderLambda = CoroutineBuilders.launch(scope, null, null, CoroutineTaskRunner(flow, null, 10), 3);
            return builderLambda;
        }

        // Drops the padding-length byte when flag 0x8 is set, then subtracts the padding.
        @JvmStatic
        fun readPaddingLength(length: Int, flags: Int, paddingLength: Int): Int {
            var actualLength = length
            // Example: length 10, flags 0x8 and padding 3 give 9 after this step, then 6.
            if ((flags and 0x8) != 0) {
                actualLength--;
            }

            // Padding equal to the remaining length is allowed and returns 0.
            if (paddingLength <= actualLength) {
                actualLength = actualLength - paddingLength;
                return actualLength;
            }

            Preconditions2.fail(
                StringUtils.concat(
                    paddingLength,
                    actualLength,
                    "PROTOCOL_ERROR padding ",
                    " > remaining length "
                )
            )
            // Reached only if Preconditions2.fail returns normally.
            return 0;

        }

        // Reads a 33-bit value from the packet at the given position when its header matches pid,
        // otherwise returns -9223372036854775807.
        @JvmStatic
        fun readFrameTimestamp(buffer: BufferReader, position: Int, pid: Int): Long {

            // Needs at least 5 bytes from here: a 4-byte header, then one length byte.
            buffer.setPosition(position);

            val remainingBuffer = buffer.bytesLeft();
            if (remainingBuffer >= 5) {
                val header = buffer.readInt()

                // Bit 0x800000 must be clear, and bits 8 to 20 must equal pid. Example: header
                // 0x47010030 gives (0x010030 and 0x1fff00) shr 8 = 256 and has bit 0x20 set, so it
                // passes for pid 256.
                if ((header and 0x800000) == 0 && (header and 0x1fff00).shr(8) == pid) {

                    if ((header and 0x20) != 0) {

                        // The length byte must be at least 7, and 7 more bytes must remain. The
                        // next byte needs bit 0x10 set before the six value bytes are read.
                        if (buffer.readUnsignedByte() >= 7) {

                            if (buffer.bytesLeft() >= 7) {

                                if ((buffer.readUnsignedByte() and 0x10) == 0x10) {
                                    val bytes = ByteArray(6)

                                    buffer.readBytes(bytes, 0, 6)


                                    // Masking with 255 undoes Byte.toLong sign extension. Bytes 0
                                    // to 3 fill bits 32 to 1, and the top bit of byte 4 fills bit
                                    // 0. Byte 5 and the low 7 bits of byte 4 are read but unused.
                                    // Example: 00 00 00 01 80 gives 3.
                                    return bytes[0].toLong().and(255L).shl(25)
                                        .or(bytes[1].toLong().and(255L).shl(17))
                                        .or(bytes[2].toLong().and(255L).shl(9))
                                        .or(bytes[3].toLong().and(255L).shl(1))
                                        .or(bytes[4].toLong().and(255L).shr(7))


                                }
                            }
                        }
                    }
                }

            }

            // Returned whenever any check above fails, including when fewer than 5 bytes are left.
            return -9223372036854775807L
        }
    }


    /**
     * Subclasses supply every abstract member below. Nothing in the companion calls them.
     */
    abstract fun findAccessorMethod(clazz: Class<*>, field: Field): Method?


    abstract fun newBuilder(o: zzcu?): Node


    abstract fun setNodeOwner(node: Node, thread: Thread)


    abstract fun setLinkOwner(atomicLink: AtomicLink, thread: Thread)


    abstract fun compareAndSetHead(
        builder: zzcu,
        nodeHandle: NodeHandle?,
        nodeHandle2: NodeHandle?
    ): Boolean

    abstract fun getFieldNames(cls: Class<*>?): Array<String>?


    abstract fun compareAndSetLink(
        atomicHelper: AtomicHelper,
        atomicLink: AtomicLink?,
        atomicLink2: AtomicLink?
    ): Boolean


    abstract fun setEnabledFlag(enabledFlag: Boolean)

    abstract fun reset()


    abstract fun setState(i: Int)


    abstract fun setMode(mode: Int)


    abstract fun setNextLink(atomicLink: AtomicLink, atomicLink2: AtomicLink?)


    abstract fun compareAndSetItem(
        atomicFieldUpdater: AtomicFieldUpdater?,
        t: Any?,
        t2: Any?
    ): Boolean

    abstract fun isSupported(runnable: Class<*>?): Boolean

    abstract fun isEnabled(): Boolean


    abstract fun setNextNode(node: Node, node2: Node)


    abstract fun setFlag(z: Boolean)


    abstract fun compareAndSetNext(
        atomicFieldUpdater: AtomicFieldUpdater?,
        node: Node?,
        node2: Node?
    ): Boolean

    abstract fun getDefaultConstructor(cls: Class<*>?): Constructor<*>?


    abstract fun compareAndSetChildren(
        atomicHelper: AtomicHelper,
        atomicNode: AtomicNode?,
        atomicNode2: AtomicNode?
    ): Boolean


    abstract fun createTransferNode(o: zzcu?): NodeHandle


    abstract fun compareAndSetValue(
        atomicHelper: AtomicHelper,
        obj: Any?,
        obj2: Any?
    ): Boolean
}
