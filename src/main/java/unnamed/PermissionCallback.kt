package unnamed

/**
 * What runs once the interstitial step is over, whether an ad was shown or not. Kind 4 runs the
 * action given by MainActivity.requestPermissionThen.
 */
class PermissionCallback(private val target: Any?, private val kind: Int) : AdController {
    override fun onAdFailed() = proceed()

    override fun onAdDismissed() = proceed()

    @Suppress("UNCHECKED_CAST")
    private fun proceed() {
        when (kind) {
            4 -> (target as () -> Unit).invoke()
            else -> error("PermissionCallback kind $kind")
        }
    }
}
