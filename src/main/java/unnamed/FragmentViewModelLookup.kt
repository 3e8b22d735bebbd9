package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.seeAll.SeeAllAiBotFragment
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's view model store, creation extras or factory, chosen by index
class FragmentViewModelLookup(
    val fragment: SeeAllAiBotFragment,
    val typeIndex: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (typeIndex) {
            0, 3, 6 -> fragment.requireActivity().viewModelStore
            1, 4, 7 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
