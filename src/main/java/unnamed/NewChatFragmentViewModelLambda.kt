/*
 * Picks an activity-scoped view model component for the chat fragment by index.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment

/**
 * Index 4 falls in 1, 4, 7, 10, 13, so it returns the creation extras.
 */
fun NewChatFragment.newChatViewModelComponent(it: Int): Any = when (it) {
    in 0..13 step 3 -> requireActivity().viewModelStore
    in 1..13 step 3 -> requireActivity().defaultViewModelCreationExtras
    else -> requireActivity().defaultViewModelProviderFactory
}
