package unnamed

import java.io.File

/**
 * Immutable path backed by a byte string, with methods for obtaining its segments and for composing new paths.
 */
class FilePath constructor(val bytes: ByteString2) : Comparable<FilePath> {

    fun segments(): ArrayList<ByteString2> {
        val result: ArrayList<ByteString2> = ArrayList<ByteString2>()
        // Get the length of the root
        val rootLength: Int = PathUtils.getRootLength(this)
        val path: ByteString2 = this.bytes

        // Start after the root, skipping a backslash that follows it
        var start = if (rootLength == -1) 0 else if (rootLength < path.size && path.get(rootLength) == '\\'.code.toByte()) rootLength + 1 else rootLength
        var i: Int = start
        val length: Int = path.size

        // Splits on both '/' and '\'. "a//b" gives [a, "", b], because adjacent separators yield
        // an empty segment.
        while (i < length) {
            if (path.get(i) == '/'.code.toByte() || path.get(i) == '\\'.code.toByte()) {
                result.add(path.substring(start, i))
                start = i + 1
            }
            i++
        }

        // A trailing separator leaves start == size, so "a/b/" gives [a, b] with no empty tail.
        if (start < path.size) {
            result.add(path.substring(start, path.size))
        }

        return result
    }

    /**
     * Returns null if no parent exists.
     */
    fun parent(): FilePath? {
        // Short circuit check for '.', '/' or '\\', which do not have parents
        if (bytes == PathUtils.DOT ||
            bytes == PathUtils.BACKSLASH ||
            bytes == PathUtils.SLASH
        ) {
            return null
        }
        // A path whose last segment is ".." has no parent
        if (
            bytes.regionMatches(
                bytes.size - PathUtils.DOT_DOT.data.size,
                PathUtils.DOT_DOT,
                PathUtils.DOT_DOT.data.size
            ) &&
            (
                    bytes.size == 2 ||
                            bytes.regionMatches(
                                bytes.size - 3, PathUtils.BACKSLASH, 1
                            ) ||
                            bytes.regionMatches(
                                bytes.size - 3, PathUtils.SLASH, 1
                            )
                    )
        ) {
            // "..", or a path ending in "/.." or "\..", yields null rather than climbing.
            return null
        }

        // Any of \\ or / is acceptable
        var lastSlash = bytes.lastIndexOfAny(PathUtils.BACKSLASH)
        // A backslash takes priority; '/' is only searched when the path has no backslash.
        if (lastSlash == -1) {
            lastSlash = bytes.lastIndexOfAny(PathUtils.SLASH)
        }
        // It is a drive
        if (lastSlash == 2 && volumeLetter() != null) {
            // No further up is possible
            return if (bytes.size == 3) null else FilePath(bytes.slice(end = 3))
        }

        // It is the root
        if (lastSlash == 1 && bytes.regionMatches(0, PathUtils.SLASH, PathUtils.SLASH.size)) {
            return null
        }
        // Not any slash, and it is relative path
        if (lastSlash == -1 && volumeLetter() == null) {
            // A relative name without separators, such as "foo", has parent ".".
            return FilePath(PathUtils.DOT)
        }
        if (lastSlash == -1) {
            // A drive letter without a slash: its parent is the bare drive
            return if (bytes.size == 2) null else FilePath(bytes.slice(end = 2))
        } else if (lastSlash == 0) {
            // "/foo" keeps the root, giving "/".
            return FilePath(bytes.slice(end = 1))
        } else {
            // "a/b" gives "a".
            return FilePath(bytes.slice(end = lastSlash))
        }
    }

    fun resolve(next: String): FilePath {
        val nextPath = BufferWriter().apply { this.writeUtf8(next) }.let {
            PathUtils.resolve(this, PathUtils.build(it, backSlashEntry = false), backSlashEntry = false)
        }

        return nextPath
    }

    fun relativeTo(other: FilePath): FilePath? {
        val otherPath = other.bytes

        // Check that they have the same root. Otherwise, they do not have a resolution
        val preRoot = PathUtils.getRootLength(this)
        val root = if (preRoot == -1) {
            null
        } else {
            FilePath(bytes.substring(0, preRoot))
        }

        val preOtherRoot = PathUtils.getRootLength(other)
        val otherRoot = if (preOtherRoot == -1) {
            null
        } else {
            FilePath(otherPath.substring(0, preOtherRoot))
        }

        // Roots must both be absent or equal; otherwise the handler is invoked and null is
        // returned.
        if (root != otherRoot) {
            MultiRoleHandler.throwIllegalArgument(
                msg = "Paths of different roots cannot be relative to each other: ",
                ossA = this,
                midMsg = " and ",
                ossB = other,
            )
            return null
        }

        val thisSegments = segments()
        val otherSegments = other.segments()

        val size = minOf(thisSegments.size, otherSegments.size)
        var indexOfDivergence = 0

        // Counts the leading segments the two paths share.
        while (indexOfDivergence < size && thisSegments.get(indexOfDivergence) == otherSegments.get(indexOfDivergence)) {
            indexOfDivergence++
        }

        // This case is, two equal file path e.g. C:\\ with C:\\
        if (indexOfDivergence == size && bytes.size == otherPath.size) {
            return PathFactory.get(".")
        }

        // Given two paths that have diverged after the common root, it will be assigned the ../ to return to the
        // hierarchy root. This loop adds them all.
        // A/B/C/D
        // A/B/C/D/E/G
        // ../../
        val fileCountSinceDivergence = otherSegments.subList(indexOfDivergence, otherSegments.size)
        // A ".." past the divergence point cannot be undone by climbing, so no relative path
        // exists.
        val constraintRelativeTo =
            fileCountSinceDivergence.indexOf(PathUtils.DOT_DOT) != -1
        if (constraintRelativeTo) {
            MultiRoleHandler.throwIllegalArgument(
                msg = "Impossible relative path to resolve: ",
                ossA = this,
                midMsg = " and ",
                ossB = other,
            )
            return null
        }

        if (otherPath == PathUtils.DOT) {
            return this
        }

        val resolved = BufferWriter()
        // The separator is taken from other's root, then this root, then the platform separator.
        val separator = PathUtils.rootOf(other)
            ?: PathUtils.rootOf(this)
            ?: PathUtils.toByteString(Companion.separator)

        // One ".." per segment of other past the divergence, then the rest of this. This A/B/X and
        // other A/B/C/D give "../../X/".
        fileCountSinceDivergence.forEach { _ ->
            resolved.write(PathUtils.DOT_DOT)
            resolved.write(separator)
        }
        for (i in indexOfDivergence..<thisSegments.size) {
            resolved.write(thisSegments[i])
            resolved.write(separator)
        }

        return PathUtils.build(resolved, backSlashEntry = false)
    }

    fun volumeLetter(): Char? {
        if (bytes.indexOf(PathUtils.BACKSLASH) != -1 || bytes.size < 2 || bytes[1] != ':'.code.toByte()) {
            return null
        }

        val letterOrNull = bytes.get(0)
        val charLetter = letterOrNull.toInt().toChar()
        // Accepts only ASCII letters: '{' follows 'z' and '[' follows 'Z'.
        return charLetter.takeIf { ('a' <= charLetter && charLetter < '{') || ('A' <= charLetter && charLetter < '[') }
    }

    /**
     * Ordering, equality and hash all use the raw bytes, so they stay consistent.
     */
    override fun compareTo(other: FilePath) = bytes.compareTo(other.bytes)

    override fun hashCode() = bytes.hashCode()

    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    override fun toString(): String {
        return bytes.utf8()
    }

    fun toFile(): File {
        return File(bytes.utf8())
    }

    companion object {
        @JvmField
        val separator: String = File.separator
    }
}
