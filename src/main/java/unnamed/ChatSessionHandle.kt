package unnamed

// What a screen is told while its data loads: loading, ready, or failed.
interface ChatSessionHandle {
    fun onDataReady()
    fun showLoading()
    fun onLoadFailed()
}
