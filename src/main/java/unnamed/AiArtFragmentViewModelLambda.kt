/*
 * Returns one of three ViewModel parts from the fragment's host activity, chosen by kind: its
 * store, its default creation extras or its default provider factory.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.AiArtFragment

class AiArtFragmentViewModelLambda(
    val fragment: AiArtFragment,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0, 3, 6, 9 -> fragment.requireActivity().viewModelStore
            1, 4, 7, 10 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5, 8 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

}
