/*
 * Supplies one of three view-model inputs from the fragment's host activity, picked by kind.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment

class HomeViewModelLambda(private val kind: Int, private val fragment: HomeFragment) : Function0<Any> {
    override fun invoke(): Any {

        // Listed kinds follow kind mod 3 (0 store, 1 extras, 2 factory), so kind 7 yields extras.
        // Any other kind falls back to the factory.
        return when (kind) {
            0, 3, 6, 9, 12, 15 -> fragment.requireActivity().viewModelStore
            1, 4, 7, 10, 13, 16 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5, 8, 11, 14 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }

    }
}
