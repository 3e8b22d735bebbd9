/*
 * Returns a value from the fragment's host activity chosen by mode: 0 or 3 gives its
 * viewModelStore, 1 or 4 its default creation extras, and any other mode its default factory.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment
import kotlin.jvm.internal.Lambda

class ArtHistoryViewModelLambda(
    val fragment: ArtHistoryFragment,
    val mode: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
