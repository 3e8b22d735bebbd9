/*
 * Helpers for a fragment: observeStarted passes the fragment's view lifecycle and a
 * PingErrorLambda to LanguageRepository.awaitState, and attach runs CoroutineFunction on
 * Dispatchers.IO to get an action value, then hands it with a navigation handle to
 * AppHelpers.launchNavigation.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object FragmentAttachTask{
    internal suspend fun observeStarted(
        currentFragment: Fragment,
        alreadyFoundNavController: NavigationHandle?,
    ){
        // viewLifecycleOwner throws when the fragment has no view, so it is read only after the
        // null check; with no view, nothing is awaited.
        val lifecycleOwner = if (currentFragment.view != null) {
            currentFragment.viewLifecycleOwner
        } else {
            null
        }
        lifecycleOwner?.let {
            LanguageRepository.awaitState(
                it.lifecycle,
                PingErrorLambda(
                    alreadyFoundNavController,
                    null,
                    4
                )
            )
        }
    }

    internal suspend fun attach(
        fragment: Fragment,
        alreadyFoundNavController: NavigationHandle?,
    ){
        // The result is cast to Number, so a result of any other type throws ClassCastException.
        val nestedGraphAction = (withContext(
            Dispatchers.IO,
            CoroutineFunction(
                2,
                null,
                3
            )
        ) as Number).toInt()
        // A handle passed in is used first; any exception during lookup gives null, and a null
        // handle skips navigation.
        val navController = alreadyFoundNavController
            ?: try {
                if (fragment.view != null && fragment.isAdded) {
                    CommonUtils.findNavController(fragment)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

        if (navController != null) {
            AppHelpers.launchNavigation(
                fragment,
                navController,
                nestedGraphAction
            )
        }
    }
}
