/*
 * Turns both ends of the interstitial step into one proceed call, which casts target to what its
 * kind needs. A wrong target type throws ClassCastException, and an unknown kind throws
 * IllegalStateException.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.feedBack.FeedbackFragment

/**
 * What runs once the interstitial step is over, whether an ad was shown or not. Kind 2 leaves the
 * feedback screen; kind 4 runs the action given by MainActivity.requestPermissionThen.
 * Replaces src/main/java/unnamed/PermissionCallback.kt when FeedbackFragment comes in.
 */
class PermissionCallback(private val target: Any?, private val kind: Int) : AdController {
    override fun onAdFailed() = proceed()

    override fun onAdDismissed() = proceed()

    /**
     * The cast to a function type for kind 4 cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun proceed() {
        when (kind) {
            2 -> (target as FeedbackFragment).let { AppHelpers.navigateBack(it, it.navigationViewModel.navController) }
            4 -> (target as () -> Unit).invoke()
            else -> error("PermissionCallback kind $kind")
        }
    }
}
