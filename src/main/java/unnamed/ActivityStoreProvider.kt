/*
 * Returns one of three objects from the fragment's host activity, chosen by the fixed type code.
 * Codes 0, 3, 6 and 9 return the view-model store, codes 1, 4, 7 and 10 return the creation
 * extras, and every other code returns the factory.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment

class ActivityStoreProvider(
    private val fragment: AiFriendsParentFragment,
    private val type: Int
) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0, 3, 6, 9 -> {
                fragment.requireActivity().viewModelStore
            }

            1, 4, 7, 10 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
