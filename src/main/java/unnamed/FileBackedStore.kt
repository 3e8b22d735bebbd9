/*
 * Reads a value of T from a file through the reader and falls back to the reader's default value
 * when the file is missing. A shared closed flag, set by close(), is checked first on every read,
 * and a closed scope goes to CoroutineErrors.throwIllegalState.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileBackedStore<T>(
    val file: File,
    val reader: no4<T>
) : StoreReadScope {

    val closed = AtomicBoolean(false)

    open suspend fun readData(): T? {
        if (closed.get()) {
            return CoroutineErrors.throwIllegalState("This scope has already been closed.") as T?
        }
        return try {
            FileInputStream(file).use { stream ->
                reader.readFrom(stream)
            }
        } catch (e: FileNotFoundException) {
            // Without a file on disk the serializer's default value is used
            if (file.exists()) {
                // The file exists although opening it failed, so the open is tried once more; a
                // second FileNotFoundException is not caught here and reaches the caller.
                FileInputStream(file).use { stream ->
                    reader.readFrom(stream)
                }
            } else {
                reader.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
