/*
 * Returns the hosting activity's view-model store for types 0 and 3, creation extras for 1 and 4,
 * or the provider factory for any other type.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment

class ActivityViewModelLambda(
    private val type: Int,
    private val fragment: DownloadsFragment
) : Function0<Any> {

    override fun invoke(): Any = when (type) {
        1,4 -> fragment.requireActivity().defaultViewModelCreationExtras
        0,3 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
