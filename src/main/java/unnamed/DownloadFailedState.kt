/*
 * A download state holding the error that ended the download.
 */
package unnamed

data class DownloadFailedState(val error: DownloadError) : DownloadState() {
    override fun toString(): String = buildString {
        append("DownloadFailed(e=$error)")
    }
}
