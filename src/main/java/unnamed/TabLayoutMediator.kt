/*
 * One class with several unrelated constructors: it links a TabLayout to a ViewPager2, builds a
 * flag map from a configuration snapshot with optional overrides, configures an HTTP client for a
 * URL, wraps a disk cache editor's body sink, and stores a versioned cache index in a SafeFile.
 * Each method casts the four untyped fields to whatever its matching constructor stored there, so
 * a method called on an instance built by another constructor fails at the cast. The dirty field
 * is shared state with a different meaning per use: attached tabs, unsaved index changes, or an
 * editor already released. The index file holds a version int, a flags int, an optional 16-byte IV
 * with the rest encrypted, an entry count, the entries, a hash sum, and nothing after.
 */
package unnamed

import android.util.SparseArray

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.internal.measurement.zzaef
import com.google.android.gms.internal.measurement.zzmi
import com.google.android.gms.internal.measurement.zzmq
import com.google.android.gms.internal.measurement.zzmv
import com.google.android.gms.internal.measurement.zzmw
import com.google.android.gms.internal.measurement.zznd
import com.google.android.gms.internal.measurement.zzqv
import com.google.android.gms.internal.measurement.zzqx
import com.google.android.material.tabs.TabLayout

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.time.Duration
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLContext

/**
 * The index storage methods that touch files need the File constructor, because that is the only
 * one that puts a SafeFile in files.
 */
class TabLayoutMediator : CacheIndexStorage
{
    // Holds the TabLayout, the snapshot's x() value, the HttpClient or the DiskCacheEditor,
    // depending on the constructor; readFromFile reads it as a nullable Cipher, which the File
    // constructor leaves null.
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    var dirty = false
    // Holds the ViewPager2 adapter, the PhenotypeHandle, the parsed content type or the
    // HttpDiskCache; for the index it caches the ReusableOutputStream between writeMap calls.
    @JvmField
    var holder: Any? = null
    // Holds the TabConfigurer, the built flag map, the TransportConfig, the CacheBodySink or the
    // SafeFile.
    @JvmField
    val files: Any?

    constructor(tabLayout: TabLayout, viewPager: ViewPager2, configurer: TabConfigurer)
    {
        // dirty stays false and holder null until attachTabs runs.
        primary = tabLayout
        secondary = viewPager
        files = configurer
    }

    constructor(config: zznd, handle: PhenotypeHandle)
    {
        dirty = true
        val flagList = config.a
        val snapshot = config.b

        if (flagList.a.isEmpty())
        {
            zzmq.E().equals(snapshot)
        }

        primary = snapshot.x()
        secondary = snapshot.y()

        // A zero override count is treated as no overrides, so C() is not read.
        val overrides: Map<*, *>? = if (snapshot.B() == 0) null else snapshot.C()

        if (overrides != null)
        {
            FrozenSet.copyOf(overrides.keys)
        }

        val overrideCount = snapshot.B()
        var flags = config.a

        // Override values are merged into the flag list only when the snapshot reports a positive
        // count.
        if (overrideCount > 0)
        {
            val overrideValues: Iterable<*>? = snapshot.C().values
            val overrideMap: FrozenMap

            if (overrideValues == null)
            {
                overrideMap = FrozenMap.EMPTY
            }
            else
            {
                val mapBuilder = FrozenMap.builder()

                // L() is a 1-based type code; codes 1 to 5 pick which accessor supplies the value,
                // code 0 throws, and any other code is reported and then throws.
                for (flag in overrideValues as Iterable<zzmi>)
                {
                    val type = flag.L()

                    // the value type is 1-based; 0 is never valid
                    if (type == 0)
                    {
                        throw NullPointerException()
                    }

                    when (type - 1)
                    {
                        0 -> mapBuilder.put(flag.x(), flag.y())
                        1 -> mapBuilder.put(flag.x(), flag.z())
                        2 -> mapBuilder.put(flag.x(), flag.A())
                        3 -> mapBuilder.put(flag.x(), flag.B())
                        4 -> mapBuilder.put(flag.x(), flag.C().k())
                        else ->
                        {
                            Errors.illegalState("Could not serialize Flag for override: " + flag.x())
                            throw NullPointerException()
                        }
                    }
                }

                overrideMap = mapBuilder.build(false)
            }

            // An empty override map leaves flags untouched, so the original list is used below.
            if (!overrideMap.isEmpty())
            {
                // This copy lets matched names be removed as they are applied; whatever is left
                // afterwards becomes new entries.
                val remaining = HashMap<String, Any?>(overrideMap as Map<String, Any?>)
                val builder = FrozenListBuilder(4)
                val iterator = flags.a.iterate() as FrozenListIterator

                while (iterator.hasNext())
                {
                    val entry = iterator.next() as zzmv
                    val id = entry.a
                    // Entries without a name are matched by the decimal id, so an entry with id 42
                    // and a null name picks up an override keyed "42".
                    val name: String = entry.b ?: id.toString()

                    // A missing override keeps the entry as it is; otherwise the entry is rebuilt
                    // with code 4 for String, 5 for ByteArray, 1 or 0 for Boolean, 2 for Long and
                    // 3 for Double, with the double's raw bits in the long slot.
                    when (val value = remaining.remove(name))
                    {
                        null -> builder.add(entry)
                        is String -> builder.add(zzmv(entry.a, entry.b, 4, 0L, value))
                        is ByteArray -> builder.add(zzmv(entry.a, entry.b, 5, 0L, value))
                        is Boolean -> builder.add(zzmv(entry.a, entry.b, if (value) 1 else 0, 0L, null))
                        is Long -> builder.add(zzmv(entry.a, entry.b, 2, value, null))
                        is Double -> builder.add(zzmv(entry.a, entry.b, 3, java.lang.Double.doubleToRawLongBits(value), null))
                        else -> throw IllegalStateException("Cannot serialize override for existing flag ${(entry.b ?: id.toString())}: $value")
                    }
                }

                // Leftover keys match no existing entry and are appended as new ones.
                for (key in remaining.keys)
                {
                    val value = remaining[key]
                    val length = key.length
                    var numericId = 0L

                    // keys made only of digits are taken as numeric flag ids
                    if (length in 1..19)
                    {
                        numericId = (key[0] - '0').toLong()

                        if (numericId in 1L..9L)
                        {
                            for (index in 1 until length)
                            {
                                val digit = key[index] - '0'

                                if (digit < 0 || digit > 9)
                                {
                                    numericId = -1L
                                    break
                                }

                                numericId = numericId * 10L + digit
                            }

                            // A 19-digit key past Long.MAX_VALUE wraps negative in the loop, so
                            // this test catches it along with the -1 marker and values above the
                            // limit.
                            if (numericId < 0L || numericId > 2305843009213693951L)
                            {
                                numericId = 0L
                            }
                        }
                        else
                        {
                            numericId = 0L
                        }
                    }

                    // Numeric keys are stored by id with a null name; every other key keeps its
                    // text as the name, with id 0.
                    val name: String? = if (numericId == 0L) key else null

                    when (value)
                    {
                        is String -> builder.add(zzmv(numericId, name, 4, 0L, value))
                        is ByteArray -> builder.add(zzmv(numericId, name, 5, 0L, value))
                        is Boolean -> builder.add(zzmv(numericId, name, if (value) 1 else 0, 0L, null))
                        is Long -> builder.add(zzmv(numericId, name, 2, value, null))
                        is Double -> builder.add(zzmv(numericId, name, 3, java.lang.Double.doubleToRawLongBits(value), null))
                        else ->
                        {
                            Errors.illegalState("Cannot serialize override $key: $value")
                            throw NullPointerException()
                        }
                    }
                }

                // From here on, the merged list replaces config.a.
                flags = zzmw(builder.build())
            }
        }

        // Three slots are added to the size for the reserved keys put after the flags.
        val expectedSize = (flags.a as ArrayFrozenList).items.size + 3
        Checks.checkNonNegative(expectedSize, "expectedSize")
        val mapBuilder = FrozenMapBuilder(expectedSize)
        val iterator = flags.a.iterate() as FrozenListIterator

        while (iterator.hasNext())
        {
            val entry = iterator.next() as zzmv
            // Each flag is keyed by its name, or by the decimal id when the name is null, so the
            // keys match the ones used by the override merge.
            val name: String = entry.b ?: entry.a.toString()
            mapBuilder.put(name, entry.a())
        }

        // The three reserved keys go in after the flags, taking values from the snapshot
        // accessors.
        mapBuilder.put("__phenotype_server_token", snapshot.z())
        mapBuilder.put("__phenotype_snapshot_token", snapshot.x())
        mapBuilder.put("__phenotype_configuration_version", snapshot.A())

        files = mapBuilder.build(false)
        holder = handle
    }

    // Unlike the zznd path, this marks the instance clean, merges no overrides and skips type
    // codes above 5 without error; only code 0 throws.
    constructor(config: zzqv, handle: PhenotypeHandle)
    {
        dirty = false
        zzqv.E().equals(config)

        primary = config.x()
        secondary = config.y()

        // C() plus three presizes the builder for the flags and the reserved keys.
        val expectedSize = config.C() + 3
        Checks.checkNonNegative(expectedSize, "expectedSize")
        val mapBuilder = FrozenMapBuilder(expectedSize)

        for (flag in config.B() as zzaef<zzqx>)
        {
            val type = flag.K()

            // the value type is 1-based; 0 is never valid
            if (type == 0)
            {
                throw NullPointerException()
            }

            when (type - 1)
            {
                0 -> mapBuilder.put(flag.x(), flag.y())
                1 -> mapBuilder.put(flag.x(), flag.z())
                2 -> mapBuilder.put(flag.x(), flag.A())
                3 -> mapBuilder.put(flag.x(), flag.B())
                4 -> mapBuilder.put(flag.x(), flag.C().k())
            }
        }

        mapBuilder.put("__phenotype_server_token", config.z())
        mapBuilder.put("__phenotype_snapshot_token", config.x())
        mapBuilder.put("__phenotype_configuration_version", config.A())

        files = mapBuilder.build(false)
        holder = handle
    }

    constructor(url: String, timeoutNanos: Long, transportConfig: TransportConfig, source: InterceptorSource?, context: SSLContext?)
    {
        // The nanosecond timeout becomes milliseconds capped at Int.MAX_VALUE, so 5_000_000_000 ns
        // gives 5000 ms; the connect timeout is fixed at 10 seconds, or 10000 ms.
        val readTimeout = minOf(Duration.ofNanos(timeoutNanos).toMillis(), Int.MAX_VALUE.toLong()).toInt()
        val connectTimeout = minOf(Duration.ofNanos(10_000_000_000L).toMillis(), Int.MAX_VALUE.toLong()).toInt()
        // With no core threads and a SynchronousQueue, each task goes straight to an idle or new
        // thread with no upper bound, and idle threads exit after 60 seconds.
        val executorService1 = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), WorkerThreadFactory())
        val executor = RequestDispatcher(executorService1)
        dirty = true
        val clientBuilder = HttpClientBuilder()
        clientBuilder.dispatcher = executor
        clientBuilder.setConnectTimeout(Duration.ofMillis(connectTimeout.toLong()).toMillis(), TimeUnit.MILLISECONDS)
        clientBuilder.readTimeoutMillis = HttpUtils.checkDuration(Duration.ofMillis(readTimeout.toLong()).toMillis(), TimeUnit.MILLISECONDS)

        // The header interceptor is added only when a source is given.
        source?.let()
        {
            val interceptor = HeaderInterceptor(it, IndexedAction(21))

            clientBuilder.interceptors.add(interceptor)
        }

        // Plain http URLs are limited to HTTP/1.1, and a change in the protocol list drops the
        // cached routes.
        if (url.startsWith("http://"))
        {
            val list = Collections.singletonList(HttpProtocol.HTTP_1_1)

            if (list != clientBuilder.protocols)
                clientBuilder.routeCache = null

            clientBuilder.protocols = HttpUtils.toImmutableList(list)
        }

        primary = HttpClient(clientBuilder)

        val urlBuilder = UrlBuilder().apply()
        {
            // The URL is parsed with no base, so it must be absolute.
            parse(null, url)
        }

        secondary = urlBuilder.build()

        // If the media type fails to parse, holder is null instead of the constructor throwing.
        val mediaType: ContentType? = try
        {
            ContentTypes.parse("application/x-protobuf")
        }
        catch (e: IllegalArgumentException)
        {
            null
        }

        holder = mediaType
        files = transportConfig
    }

    // dirty starts false, so the first resume call releases the sink and the editor.
    constructor(cache: HttpDiskCache, editor: DiskCacheEditor)
    {
        holder = cache
        primary = editor
        // The body sink is stream 1 of the editor; files wraps it with this instance and the
        // cache.
        secondary = editor.newSink(1)
        files = CacheBodySink(cache, this, secondary as ByteSink)
    }

    constructor(file: File)
    {
        primary = null
        secondary = null
        files = SafeFile(file)
    }

    // Attaching needs a ViewPager2 that already has an adapter and an instance not yet attached;
    // each failure is reported and returns before any listener is added.
    fun attachTabs()
    {
        val tabLayout = primary as TabLayout
        val viewPager = secondary as ViewPager2

        if (dirty)
        {
            Errors.illegalState("TabLayoutMediator is already attached")

            return
        }

        // holder is set before the null check, so a later populateTabs reads the same adapter or
        // null.
        holder = viewPager.adapter
        val adapter = holder
        if (adapter == null)
        {
            Errors.illegalState("TabLayoutMediator attached before ViewPager2 has an adapter")

            return
        }

        dirty = true
        val pageCallback = TabPageChangeCallback(tabLayout)
        (viewPager.c.b as ArrayList<Any?>).add(pageCallback)
        tabLayout.a(PagerSelectionHandler(viewPager, 3))

        val observer = AdapterChangeObserver(this, 1)

        (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(observer)

        // Tabs must exist before the selection sync that follows, or currentItem would have no tab
        // to mark.
        populateTabs()
        tabLayout.m(viewPager.currentItem, 0F, true, true, true)
    }

    // Any entry change marks the index as unsaved, so the next onSnapshotLoaded writes it.
    override fun onEntryUpdated(entry: CacheEntry?)
    {
        dirty = true
    }

    // A leftover backup counts as stored data, since readFromFile recovers from it.
    override fun hasStoredFiles(): Boolean
    {
        val safeFile = files as SafeFile

        return (safeFile.baseFile as File).exists() ||
                (safeFile.backupFile as File).exists()
    }

    @Throws(IOException::class)
    override fun onSnapshotLoaded(map: HashMap<String, CacheEntry>)
    {
        // Nothing is written when no entry changed since the last successful write.
        if (!dirty) return

        writeMap(map)
    }

    override fun onTimeout(value: Long)
    {
    }

    // Adds one tab per adapter position, letting the TabConfigurer set up each with its index;
    // with a null adapter no tabs are added.
    fun populateTabs()
    {
        val tabLayout = primary as TabLayout
        tabLayout.j()
        val adapter = holder as RecyclerView.Adapter<*>?
        if (adapter != null)
        {
            val itemCount = adapter.getItemCount()
            var i = 0
            while (i < itemCount)
            {
                val tab = tabLayout.h()
                (files as TabConfigurer).configureTab(tab, i)
                tabLayout.b(tab, false)
                i++
            }

            // The selection is clamped to the last tab: currentItem 7 with 5 tabs selects index 4,
            // and nothing is reselected if it already matches.
            if (itemCount > 0)
            {
                val lastIndex = tabLayout.getTabCount() - 1
                val min = Math.min((secondary as ViewPager2).getCurrentItem(), lastIndex)

                if (min != tabLayout.getSelectedTabPosition())
                {
                    tabLayout.k(tabLayout.g(min), true)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun writeMap(map: HashMap<String, CacheEntry>)
    {
        val safeFile = files as SafeFile
        var dataOutputStream: DataOutputStream? = null

        try
        {
            val fileOutput = safeFile.startWrite()
            // One ReusableOutputStream is kept in holder and pointed at each new file stream
            // instead of being reallocated.
            var output = holder as ReusableOutputStream?

            if (output == null)
            {
                holder = ReusableOutputStream(fileOutput)
            }
            else
            {
                output.reset(fileOutput)
            }

            output = holder as ReusableOutputStream?
            dataOutputStream = DataOutputStream(output)
            // The file is written as version 2 with flags 0, so it is never encrypted on write
            // even though reads accept encryption.
            dataOutputStream.writeInt(2)
            dataOutputStream.writeInt(0)
            dataOutputStream.writeInt(map.size)
            var computeHash = 0

            for (value in map.values)
            {
                dataOutputStream.writeInt(value.id)
                dataOutputStream.writeUTF(value.key)
                MetadataIo.write(value.metadata, dataOutputStream)
                // The trailer is the wrapping int sum of each entry's version-2 hash, the same sum
                // readFromFile recomputes.
                computeHash += computeHash(value, 2)
            }

            dataOutputStream.writeInt(computeHash)
            // The backup is deleted only after the stream closes without error; readFromFile
            // restores from a backup whenever one exists.
            dataOutputStream.close()
            (safeFile.backupFile as File).delete()
        }
        catch (e: Throwable)
        {
            // On failure the stream is closed, the error rethrown and dirty left true, so a later
            // onSnapshotLoaded writes again.
            CommonUtils.closeQuietly(dataOutputStream)
            throw e
        }

        dirty = false
    }

    override fun onEntryRemoved(entry: CacheEntry?, stored: Boolean)
    {
        dirty = true
    }

    override fun readFromFile(map: HashMap<String, CacheEntry>, array: SparseArray<String>)
    {
        val wasDirty = dirty
        // Reading is only allowed while there are no unsaved changes that it would overwrite.
        Guards.checkState(!wasDirty)
        val cipher = primary as Cipher?
        val safeFile = files as SafeFile
        val baseFile = safeFile.baseFile as File
        val readFile = safeFile.baseFile as File
        val backupFile = safeFile.backupFile as File
        // With neither file present, the maps are left untouched and no error is raised.
        if (!baseFile.exists() && !backupFile.exists())
            return

        var openStream: DataInputStream? = null

        try
        {
            // A present backup wins: the base file is deleted and the backup renamed in its place
            // before reading.
            if (backupFile.exists())
            {
                readFile.delete()
                backupFile.renameTo(readFile)
            }

            val bufferedInputStream = BufferedInputStream(FileInputStream(readFile))
            var dataInputStream = DataInputStream(bufferedInputStream)
            openStream = dataInputStream

            val version = dataInputStream.readInt()
            // Versions 0, 1 and 2 are accepted; any other value falls to the clearing path.
            if (version < 0 || version > 2)
            {
                throw StateBreak()
            }

            // Bit 0 of the flags word marks an encrypted body; without a cipher, such a file is
            // discarded as corrupt.
            if ((dataInputStream.readInt() and 1) != 0)
            {
                if (cipher == null)
                {
                    throw StateBreak()
                }

                val bArr = ByteArray(16)
                dataInputStream.readFully(bArr)
                val ivParameterSpec = IvParameterSpec(bArr)

                try
                {
                    // Mode 2 is Cipher.DECRYPT_MODE, using the 16-byte IV read just above and
                    // secondary as the key.
                    cipher.init(2, secondary as SecretKeySpec?, ivParameterSpec)
                }
                catch (e2: InvalidKeyException)
                {
                    throw IllegalStateException(e2)
                }
                catch (e3: InvalidAlgorithmParameterException)
                {
                    throw IllegalStateException(e3)
                }

                // The cipher stream wraps the same buffered stream, so the bytes after the IV are
                // decrypted.
                dataInputStream = DataInputStream(CipherInputStream(bufferedInputStream, cipher))
                openStream = dataInputStream
            }

            val entryCount = dataInputStream.readInt()
            var hashcode = 0

            // Each entry is read in the file's version format; a repeated key overwrites the
            // earlier map value, and array maps id to key.
            for (i in 0 until entryCount)
            {
                val readEntry = readEntry(version, dataInputStream)
                val key = readEntry.key
                map[key] = readEntry
                array.put(readEntry.id, key)
                hashcode += computeHash(readEntry, version)
            }

            val storedHash = dataInputStream.readInt()
            var z = true

            // Any byte after the hash means the file has trailing data and is rejected.
            if (dataInputStream.read() != -1)
            {
                z = false
            }

            if (storedHash != hashcode || !z)
            {
                throw StateBreak()
            }

            // Returning here skips the clearing below, so only a fully verified index is kept.
            return
        }
        catch (e6: StateBreak)
        {
            // unsupported or corrupt index; cleared below
        }
        catch (e: IOException)
        {
            // unreadable index; cleared below
        }
        finally
        {
            openStream?.let()
            {
                CommonUtils.closeQuietly(it)
            }
        }

        // On corrupt or unreadable data, the partly filled map and array are emptied and both
        // files deleted.
        map.clear()
        array.clear()
        readFile.delete()
        backupFile.delete()
    }

    // Runs at most once under the cache's lock; later calls return early, and the sink close and
    // editor abort happen outside the lock with IOException ignored.
    fun resume()
    {
        val sink = secondary as ByteSink

        synchronized(holder as HttpDiskCache)
        {
            if (dirty) return

            dirty = true
        }

        NetUtils.closeQuietly(sink)
        try
        {
            (primary as DiskCacheEditor).abort()
        }
        catch (unused: IOException)
        {
        }
    }

    // Removes both the base and the backup copy.
    override fun deleteFiles()
    {
        val safeFile = files as SafeFile
        (safeFile.baseFile as File).delete()
        (safeFile.backupFile as File).delete()
    }

    // Thrown inside readFromFile to send format or hash failures to the clearing path.
    private class StateBreak : java.lang.RuntimeException()

    companion object
    {
        // Files before version 2 store a single long per entry, turned into metadata under
        // "exo_len"; version 2 stores full metadata.
        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(version: Int, dataInputStream: DataInputStream): CacheEntry
        {
            val readInt = dataInputStream.readInt()
            val readUTF = dataInputStream.readUTF()
            val metadata: EntryMetadata

            if (version < 2)
            {
                val readLong = dataInputStream.readLong()
                val changes = MetadataChanges(0)
                changes.putLong(readLong, "exo_len")
                metadata = EntryMetadata.EMPTY.withChanges(changes)
            }
            else
            {
                metadata = MetadataIo.read(dataInputStream)
            }

            return CacheEntry(readInt, readUTF, metadata)
        }

        // Combines id and key as id * 31 + key hash, so id 3 gives 93 + key hash; version 2 adds
        // the metadata hash to that times 31, while older versions fold the length's high and low
        // 32 bits together.
        @JvmStatic
        fun computeHash(entry: CacheEntry, version: Int): Int
        {
            val hashCode = entry.id * 31 + entry.key.hashCode()
            val metadata: EntryMetadata = entry.metadata

            if (version < 2)
            {
                val length = ContentLengths.of(metadata)
                return hashCode * 31 + (length xor (length ushr 32)).toInt()
            }
            return metadata.hashCode() + hashCode * 31
        }
    }
}
