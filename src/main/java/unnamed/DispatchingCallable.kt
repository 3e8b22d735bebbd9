package unnamed

import android.app.Activity
import android.app.Dialog
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment

// Runs one of several deferred actions on its payload, chosen by kind
class DispatchingCallable(@JvmField val payload: Any, @JvmField val kind: Int) : () -> Any? {
    /**
     * The payload's type must match the kind; a mismatch fails with a ClassCastException when
     * invoked.
     */
    override fun invoke(): Any? = when (kind) {
        12 -> {
            val fragment = payload as ArtResultFragment
            val artBody: AiArtBody? = ArtResultFragment.aiArtBody

            // With one result left there is nothing to show after deletion, so the screen is
            // closed instead.
            if (fragment.results.size > 1) {
                fragment.results.removeAt(fragment.currentPosition)
                val resultsAdapter = fragment.resultsAdapter
                val holder = (resultsAdapter.differ as ListDiffer)
                holder.submitList(fragment.results)

                val viewPagerAdapter = fragment.viewPagerAdapter

                val data = fragment.results

                val viewList = viewPagerAdapter.data as ArrayList<Any?>
                // The pager's own list is refilled from the results so both adapters show the same
                // items after the removal.
                viewList.clear()
                viewList.addAll(data)
                viewPagerAdapter.notifyDataSetChanged()
                // Move to the neighbouring page after removing the current one
                fragment.currentPosition =
                    if (fragment.currentPosition >= 1) fragment.currentPosition - 1 else fragment.currentPosition
                fragment.setCurrentPage(
                    fragment.currentPosition
                )
            } else {
                fragment.goBack()
            }
            Unit
        }
        20 -> {
            val downloadsFragment = payload as DownloadsFragment

            val sharedViewModel = downloadsFragment.sharedViewModel
            AppHelpers.navigateBack(
                downloadsFragment,
                sharedViewModel.navController
            )
            Unit
        }
        27 -> {
            (payload as Dialog).dismiss()
            Unit
        }
        28 -> {
            val activity = payload as Activity
            val scope = AppInitializer.scope
            val defaultDispatcher = CoroutineDefaults.dispatcher
            CoroutineBuilders.launch(
                scope,
                DispatcherHolder.dispatcher.plus(
                    AppInitializer.ioDispatcher
                ),
                null,
                StartupCoroutine2(activity, 1),
                2
            )
            Unit
        }

        // Kinds nothing in the app builds are not here: they were merged in by R8 from library
        // code (ad SDKs, OkHttp, Room) that the served libraries don't expose.
        else -> error("DispatchingCallable kind $kind")
    }
}
