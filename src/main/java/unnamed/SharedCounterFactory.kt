/*
 * Builds, per index, one of the files or the shared counter used by SharedFileStorage. Each path
 * is the base file's absolute path plus a suffix, and each file passes through prepareFile before
 * it is returned.
 */
package unnamed

import android.os.ParcelFileDescriptor
import androidx.datastore.core.NativeSharedCounter
import java.io.File
import java.io.IOException

/**
 * Produces the counter file (index 0), a shared counter mapped onto that file (index 1),
 * or the auxiliary file (any other index).
 */
class SharedCounterFactory(private val owner: SharedFileStorage, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val file = File(owner.baseFile.absolutePath + owner.counterFileSuffix)
                SharedFileStorage.prepareFile(file)
                file
            }
            1 -> {
                System.loadLibrary("datastore_shared_counter")
                // Reuses index 0 so the counter file is prepared before it is opened.
                val file = SharedCounterFactory(owner, 0).invoke() as File
                var descriptor: ParcelFileDescriptor? = null
                try {
                    descriptor = ParcelFileDescriptor.open(file, 939524096)
                    val fd = descriptor.fd
                    val nativeCounter: NativeSharedCounter = SharedCounter.nativeCounter
                    // A nonzero truncation result, or a negative handle from mapping, aborts with
                    // IOException and no counter is created.
                    val truncateResult = nativeCounter.nativeTruncateFile(fd)
                    if (truncateResult != 0)
                        throw IOException("Failed to truncate counter file")
                    val handle = nativeCounter.nativeCreateSharedCounter(fd)
                    if (handle < 0L)
                        throw IOException("Failed to mmap counter file")
                    SharedCounter(nativeHandle = handle)
                } finally {
                    // The descriptor is closed whether mapping succeeded or threw; it stays null
                    // if open itself fails.
                    descriptor?.close()
                }
            }
            else -> {
                val file = File(owner.baseFile.absolutePath + owner.auxFileSuffix)
                SharedFileStorage.prepareFile(file)
                file
            }
        }
    }
}
