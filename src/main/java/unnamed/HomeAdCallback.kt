/*
 * Lets ad code resume the home screen and request another ad.
 */
package unnamed

/** The home screen around its ad: go on once the ad step is over, and load the next ad. */
interface HomeAdCallback {
    fun invokeHomeAction()

    fun loadHomeAd()
}
