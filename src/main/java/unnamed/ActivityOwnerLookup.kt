/*
 * Hands back one of three values of the fragment's host activity, picked by kind, each time it is
 * invoked.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment

class ActivityOwnerLookup(@JvmField val fragment: AiTaskQueryFragment, @JvmField val kind: Int) : () -> Any {
    /**
     * Kinds 0,3,6,9,12 give the store and 1,4,7,10,13 the extras; any other kind, negative
     * included, gives the factory.
     */
    override fun invoke(): Any = when (kind) {
        0, 3, 6, 9, 12 -> fragment.requireActivity().viewModelStore
        1, 4, 7, 10, 13 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
