/*
 * Declares an abstract base with overridable view callbacks, plus a companion of standalone
 * helpers that share no state apart from two companion fields. parseSeiMessages walks a buffer of
 * SEI payloads and passes each matching one to outputCeaSample, which writes the same caption
 * bytes into every track output. The other helpers convert between org.json values and plain maps
 * and lists, prepare directories and file paths, and describe this app's running processes. They
 * also read theme attributes, order components by their declared dependencies and map a topics
 * response into local records.
 */
package unnamed

import android.adservices.topics.GetTopicsResponse
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.util.TypedValue
import android.view.View
import com.google.android.gms.common.util.ProcessUtils
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses override the open no-op callbacks as needed and must implement the four abstract
 * ones; _arity only affects toString and hashCode below.
 */
abstract class JsonUtils(val _arity: Int) {

    public open fun onPositionChanged(position: Int) {}

    public open fun onViewScrolled(view: View, dx: Int, dy: Int) {}

    public open fun onBindView(i: Int, view: View) {}

    public abstract fun onViewDragged(view: View?, xVelocity: Float, yVelocity: Float)

    public abstract fun calculateOffset(i: Int, view: View?): Int

    public open fun getChildWidth(view: View): Int {
        return 0
    }

    public abstract fun measureViewSize(i: Int, view: View?): Int

    public abstract fun canHandleView(i: Int, view: View): Boolean

    public open fun getItemCount(): Int {
        return 0
    }

    override fun toString(): String =
        when (_arity) {
            // With _arity 12, every instance of the same subclass prints the same simple name, so
            // the hashCode below is also equal for all of them.
            12 -> this::class.simpleName!!
            else -> super.toString()
        }

    override fun hashCode(): Int =
        when (_arity) {
            12 -> toString().hashCode()
            else -> super.hashCode()
        }

    companion object {
        val DEFAULT_VALUE: Int
            get() {
                return 0
            }

        fun parseSeiMessages(
            ceaSampleTimeUs: Long,
            seiBuffer: BufferReader,
            output: Array<TrackOutput>
        ) {
            // Loops while at least two bytes remain, enough for one type byte and one size byte;
            // each pass handles one payload and then seeks to its end.
            while (seiBuffer.remaining() > 1) {
                var payloadType = 0
                var b: Int
                // Type and size share one encoding: each byte is added and reading continues while
                // the byte is 0xFF, so FF FF 05 gives 255+255+5 = 515; running out of bytes
                // mid-value sets the result to -1.
                do {
                    if (seiBuffer.remaining() == 0) {
                        payloadType = -1
                        break
                    }
                    b = seiBuffer.readUnsignedByte()
                    payloadType += b
                } while (b == 0xFF)
                var payloadSize = 0
                do {
                    if (seiBuffer.remaining() == 0) {
                        payloadSize = -1
                        break
                    }
                    b = seiBuffer.readUnsignedByte()
                    payloadSize += b
                } while (b == 0xFF)
                // The end is fixed before any payload bytes are read, so the seek at the bottom
                // also skips whatever the caption handling left unread.
                var payloadEnd = seiBuffer.position + payloadSize
                // A truncated size, or one larger than the remaining bytes, abandons the rest of
                // the buffer by jumping to its limit, which also ends the loop.
                if (payloadSize == -1 || payloadSize > seiBuffer.remaining()) {
                    Assertions.logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    payloadEnd = seiBuffer.limit
                } else if (payloadType == 4 && payloadSize >= 8) {
                    val countryCode = seiBuffer.readUnsignedByte()
                    val providerCode = seiBuffer.readUnsignedShort()
                    var messageLength = 0
                    // The 4-byte field is read only for provider 49, while provider 47 has one
                    // byte skipped after the next field instead.
                    if (providerCode == 49) {
                        messageLength = seiBuffer.readInt()
                    }
                    val providerCode2 = seiBuffer.readUnsignedByte()
                    if (providerCode == 47) {
                        seiBuffer.skip(1)
                    }
                    var messageIsSupportedCeaCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && providerCode2 == 3
                    if (providerCode == 49) {
                        messageIsSupportedCeaCaption = messageIsSupportedCeaCaption and (messageLength == 1195456820)
                    }
                    if (messageIsSupportedCeaCaption) {
                        outputCeaSample(ceaSampleTimeUs, seiBuffer, output)
                    }
                }
                seiBuffer.setPosition(payloadEnd)
            }
        }

        fun outputCeaSample(
            ceaSampleTimeUs: Long,
            nalUnitData: BufferReader,
            output: Array<TrackOutput>
        ) {
            // The first byte carries a flag in bit 0x40 and an entry count in its low five bits;
            // without the flag nothing is emitted and the reader stays just past this byte.
            val ccVar1 = nalUnitData.readUnsignedByte()
            val processCcData = ccVar1 and 0x40 != 0
            if (!processCcData) {
                return
            }
            nalUnitData.skip(1)
            val ccCount = (ccVar1 and 0x1f)
            // Each entry is three bytes, so a first byte of 0x45 has the flag set and gives 5
            // entries, a 15-byte sample.
            val sampleLength: Int = ccCount * 3
            val sampleStartPosition = nalUnitData.position
            for (trackOutput in output) {
                // Rewinding before each output makes every track read from the same start
                // position.
                nalUnitData.setPosition(sampleStartPosition)
                trackOutput.sampleData(nalUnitData, sampleLength, 0)
                Assertions.checkState(ceaSampleTimeUs != -9223372036854775807L)
                // Each sample is written with flag 1, size sampleLength and offset 0, after
                // asserting that the time is not the excluded constant.
                trackOutput.sampleMetadata(
                    ceaSampleTimeUs,
                    1,
                    sampleLength,
                    0,
                    null
                )
            }
        }

        /**
         * Calls function only when the key exists; getJSONObject throws JSONException if the value
         * there is not an object.
         */
        fun useJsonObject(jsonObject: JSONObject, property: String, function: (JSONObject) -> Unit) {
            if (jsonObject.has(property)) {
                function.invoke(jsonObject.getJSONObject(property))
            }
        }

        /**
         * Each opt helper returns null only for an absent key; a present value is read with the
         * matching get call, which throws JSONException when it cannot be converted.
         */
        fun optString(property: String, jsonObject: JSONObject): String? {
            val result = if (jsonObject.has(property)) {
                jsonObject.getString(property)
            } else {
                null
            }
            return result
        }

        fun optLong(property: String, jsonObject: JSONObject): Long? {
            val result = if (jsonObject.has(property)) {
                jsonObject.getLong(property)
            } else {
                null
            }
            return result
        }

        fun optInteger(property: String, jsonObject: JSONObject): Int? {
            val result = if (jsonObject.has(property)) {
                jsonObject.getInt(property)
            } else {
                null
            }
            return result
        }

        fun optBoolean(property: String, jsonObject: JSONObject): Boolean? {
            val result = if (jsonObject.has(property)) {
                jsonObject.getBoolean(property)
            } else {
                null
            }
            return result
        }

        fun optDouble(property: String, jsonObject: JSONObject): Double? {
            val result = if (jsonObject.has(property)) {
                jsonObject.getDouble(property)
            } else {
                null
            }
            return result
        }

        fun optJSONObject(property: String, jsonObject: JSONObject): JSONObject? {
            val result = if (jsonObject.has(property)) {
                jsonObject.getJSONObject(property)
            } else {
                null
            }
            return result
        }

        /**
         * Converts recursively: JSONObject.NULL becomes null, nested arrays become lists and
         * nested objects become maps through toMap, so the result holds no org.json containers.
         */
        fun toList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>(array.length())

            for (i in 0 until array.length()) {
                var value = array.opt(i)
                if (JSONObject.NULL.equals(value)) value = null
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }

        /**
         * Mirrors toList for objects; the returned HashMap does not keep the keys' order.
         */
        fun toMap(jsonObject: JSONObject): HashMap<String, Any?>  {
            val map = HashMap<String, Any?>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = jsonObject[key]
                if (JSONObject.NULL.equals(value)) {
                    value = null
                } else if (value is JSONObject) {
                    value = toMap(value)
                } else if (value is JSONArray) {
                    value = toList(value)
                }
                map[key] = value
            }
            return map
        }

        /**
         * Every key must be a String or the cast throws ClassCastException; a null value is stored
         * as JSONObject.NULL, because putting null would remove the key instead.
         */
        fun putMapToJson(jsonObject: JSONObject, map: Map<*, *>) {
            for ((key, value) in map) {
                jsonObject.put(key as String, value ?: JSONObject.NULL)
            }
        }

        // region ensure region.  If the object does not exist, create it.
        fun ensureFileInDir(directory: String, fileName: String): File {
            // A regular file at the directory path is deleted so that mkdirs can create the
            // directory there; the returned File is only a path, and nothing is created for it.
            val data = File(directory)
            if (data.isFile) {
                data.delete()
            }
            if (!data.exists()) {
                data.mkdirs()
            }
            return File(data, fileName)
        }

        fun ensureTempFileInDir(directory: String, fileName: String): File {
            val data = File(directory)
            if (data.isFile) {
                data.delete()
            }
            if (!data.exists()) {
                data.mkdirs()
            }
            // Follows the same steps as ensureFileInDir, but the name is passed through
            // FileUtils.appendSuffix with ".temp".
            return File(data, FileUtils.appendSuffix(fileName, ".temp"))
        }
        // endregion

        // region process region
        fun getCurrentProcess(context: Context): ProcessDetails {
            val pid = Process.myPid()
            // Looks for this pid among the app's listed processes; if it is absent, a record with
            // importance 0 is built and named through the API chosen by SDK level.
            val process = getAppProcesses(context).find { it.pid == pid }
            return if (process == null) {
                val processName = when {
                    // Above TIRAMISU, Process.myProcessName is used; below P, only ProcessUtils is
                    // used; in between, Application.getProcessName is tried first, then
                    // ProcessUtils, then "".
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> ProcessUtils.getMyProcessName() ?: ""
                    else -> Application.getProcessName() ?: (ProcessUtils.getMyProcessName() ?: "")
                }
                ProcessDetails(
                    processName = processName,
                    pid = pid,
                    importance = 0,
                    isCurrentProcess = false
                )
            } else {
                process
            }
        }

        fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
            val appUid = context.applicationInfo.uid
            val currentProcesIdName = context.applicationInfo.processName
            // A missing ActivityManager yields an empty list; only processes with this app's uid
            // are kept, and isCurrentProcess marks the one named like the application's default
            // process.
            val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = (mgr?.runningAppProcesses ?: emptyList())
            return processes
                .filterNotNull()
                .filter { it.uid == appUid }
                .map { ProcessDetails(
                    processName = it.processName!!,
                    pid = it.pid,
                    importance = it.importance,
                    isCurrentProcess = it.processName == currentProcesIdName
                ) }
                .toCollection(ArrayList())
        }
        // endregion

        fun resolveBooleanAttr(context: Resources.Theme, attrResId: Int, defaultValue: Boolean): Boolean {
            val value = resolveThemeAttribute(context, attrResId)
            // Falls back to defaultValue when the attribute is unresolved or not stored as a
            // boolean; any nonzero data counts as true.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                value.data != 0
            } else defaultValue
        }

        fun resolveIntAttr(context: Context, attrResId: Int, defaultValue: Int): Int {
            val value = resolveThemeAttribute(context.theme, attrResId)
            // Only TYPE_INT_DEC is accepted, so an attribute stored as TYPE_INT_HEX returns
            // defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                value.data
            } else defaultValue
        }

        /**
         * The view's class name becomes the component named in the failure message.
         */
        fun resolveAttrForView(attrResId: Int, view: View): TypedValue? =
            resolveAttrOrWarn(view.context, attrResId, view.javaClass.canonicalName)

        fun resolveAttrOrWarn(context: Context, attrResId: Int, component: String?): TypedValue? =
            resolveThemeAttribute(context.theme, attrResId) ?: run {
                Precondition.fail(
                    "%1\$s requires a value for the %2\$s attribute to be set " +
                            "in your app theme. You can either set the attribute in your " +
                            "theme or update your theme to inherit from " +
                            "Theme.MaterialComponents (or a descendant).",
                    arrayOf<Any?>(component, context.resources.getResourceName(attrResId))
                )
                null
            }

        fun resolveThemeAttribute(context: Resources.Theme, attrResId: Int): TypedValue? =
            TypedValue().let { typedValue ->
                if (context.resolveAttribute(attrResId, typedValue, true)) typedValue
                else null
            }

        /**
         * Maps one hex digit in either case to 0..15, so 'c' and 'C' both give 12; any other char
         * is logged and counted as 0.
         */
        fun hexDigitValue(char: Char): Int =
            when (char) {
                in '0'..'9' -> char - '0'
                in 'a'..'f' -> char - 'a' + 10
                in 'A'..'F' -> char - 'A' + 10
                else -> {
                    ErrorLogger.logError(char, "Unexpected hex digit: ")
                    0
                }
            }

        fun sortDependencies(inputComponents: ArrayList<ComponentEntry>) {
            // Components are grouped by NodeKey of interface and whether the provider is
            // non-singleton (type other than 0); each component gets one GraphNode, shared by all
            // of its interface sets.
            val componentsByKey = HashMap<NodeKey, HashSet<GraphNode>>(inputComponents.size)
            for (component in inputComponents) {
                val node = GraphNode(component)
                for (iface in component.providedInterfaces) {
                    val singleton = component.type == 0
                    val key = NodeKey(iface, !singleton)
                    if (key !in componentsByKey) componentsByKey[key] = HashSet()
                    val componentSet = componentsByKey[key]!!
                    // A singleton provider that finds its key already taken stops the sort through
                    // MultiRoleHandler.ill and returns without ordering anything.
                    if (componentSet.isNotEmpty() && singleton) {
                        MultiRoleHandler.ill(iface, ".", "Multiple components provide ")
                        return
                    }
                    componentSet.add(node)
                }
            }

            for (key in componentsByKey.values) {
                for (node in key) {
                    for (dep in node.entry.deps) {
                        val dependencyInterface = dep.ifce
                        // A dependency with actn 2 looks up the non-singleton key and any other
                        // looks up the singleton key; a dependency with no provider is skipped.
                        val dependencyMultiple = dep.actn == 2
                        // only direct dependencies take part in the ordering
                        if (dep.type != 0) continue
                        val providers = componentsByKey[NodeKey(dependencyInterface, dependencyMultiple)] ?: continue
                        // The consumer lists each provider in dependents, and each provider
                        // records the consumer in pending, so a provider becomes ready only after
                        // all its consumers are removed.
                        for (dependencyNode in providers) {
                            node.dependents.add(dependencyNode)
                            dependencyNode.pending.add(node)
                        }
                    }
                }
            }

            val initialNodes: HashSet<GraphNode> = HashSet()
            for (nodes in componentsByKey.values) initialNodes.addAll(nodes)
            val awaiting = HashSet<GraphNode>()
            // The ready set starts with nodes that nothing depends on; if A depends on B, A starts
            // ready, and removing A empties B's pending, so B follows and i reaches 2.
            for (node in initialNodes) if (node.pending.isEmpty()) awaiting.add(node)

            var i = 0
            while (awaiting.isNotEmpty()) {
                // Takes an arbitrary node from the HashSet, so the order among ready nodes is
                // unspecified; i counts the visited nodes.
                val node = awaiting.iterator().next()
                awaiting.remove(node)
                i += 1
                for (dependency in node.dependents) {
                    dependency.pending.remove(node)
                    if (dependency.pending.isEmpty()) awaiting.add(dependency)
                }
            }

            // Nodes left unvisited are part of a cycle
            if (i == inputComponents.size) return
            // Collects the nodes that still have consumers pending and providers of their own,
            // then throws DependencyCycleException listing them.
            val problem = ArrayList<ComponentEntry>()
            for (node in initialNodes) {
                if (node.pending.isEmpty() || node.dependents.isEmpty()) continue
                problem.add(node.entry)
            }

            val problemText = problem.toArray().contentToString()
            throw DependencyCycleException("Dependency cycle detected: $problemText")
        }

        fun checkNoNulls(count: Int, elements: Array<Any?>) {
            // Checks only the first count elements and logs the index of the first null found,
            // then stops.
            for (i in 0 until count) {
                if (elements[i] == null) {
                    ErrorLogger.logError("at index $i")
                    break
                }
            }
        }

        fun requireOrThrow(message: String, value: Boolean) {
            if (!value) {
                throw ValidationException.create(message, null)
            }
        }

        fun convertTopicsResponse(response: GetTopicsResponse): TopicsResult {
            // Plaintext and encrypted topics are mapped separately, each list keeping the
            // response's order, and returned together in a TopicsResult.
            val topics = response.topics.map {
                TopicRecord(
                    taxonomy = it.taxonomyVersion,
                    model = it.modelVersion,
                    topic = it.topicId
                )
            }
            val encryptedTopics = response.encryptedTopics.map {
                EncryptedTopicEntry(
                    keyIdentifier = it.keyIdentifier,
                    encryptedTopic = it.encryptedTopic,
                    encapsulatedKey = it.encapsulatedKey
                )
            }
            return TopicsResult(topics, encryptedTopics)
        }

        var workerThread: Thread? = null

        val sharedPool = EmptyStore(1)
    }
}
