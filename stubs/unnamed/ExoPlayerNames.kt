// Stand-in for ExoPlayer's extractor output and sample stream types (ExoPlayer is not served), under the R8 names AppHelpers uses.
package unnamed

// ExtractorOutput.
interface sz4 {
    fun track(id: Int, trackType: Int): pb5

    fun endTracks()
}

// ExtractorOutput's seek map.
interface lf4 {
    fun n(value: nm4)
}

interface pb5

interface nm4

// SampleStream.
interface lm5 {
    fun skipData(count: Long): Int

    fun isReady(): Boolean

    fun maybeThrowError()

    fun c(holder: ve0, buffer: mt0, flags: Int): Int
}

class ve0

// DecoderInputBuffer; b holds its flags.
class mt0 {
    @JvmField
    var b = 0
}
