/*
 * Declares interfaces and small holder classes; the holders only store what their constructors
 * get. r10.e is the one step that does work, writing a ByteBuffer to a file through Glide's
 * ByteBufferUtil.toFile, which can throw an IOException. vb1.b is a single shared vb1 of kind 0,
 * created once with its companion object.
 */
package unnamed

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer

// Glide's GIF encoder and model-loader types under the R8 names AppHelpers uses.

// ResourceEncoder: writes a resource to a file.
interface md6 {
    fun r(resource: Any, file: File, options: au3): Boolean

    fun s(options: au3): Int
}

class au3

interface ff4<T> {
    fun get(): T
}

// GifDrawable: its state holds the frame loader.
class uv1(@JvmField val a: State) {
    class State(@JvmField val b: Any?)
}

// GifFrameLoader: its decoder holds the GIF's bytes.
class aw1(@JvmField val a_4: Decoder) {
    class Decoder(@JvmField val d: ByteBuffer)
}

object r10 {
    @JvmStatic
    fun e(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}

// ModelLoaderFactory.
interface ya3 {
    fun t(factory: rg): xa3
}

class rg

interface xa3

class vb1(@JvmField val kind: Int) {
    companion object {
        @JvmField
        val b = vb1(0)
    }
}

class g10(@JvmField val opener: vb1, @JvmField val kind: Int) : xa3
