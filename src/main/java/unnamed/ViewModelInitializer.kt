/*
 * Picks an activity-scoped view model component for the feedback fragment by index.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.feedBack.FeedbackFragment

/**
 * Any index other than 0 or 1 yields the default factory.
 */
fun FeedbackFragment.feedbackViewModelComponent(it: Int) = when (it) {
    0 -> requireActivity().viewModelStore
    1 -> requireActivity().defaultViewModelCreationExtras
    else -> requireActivity().defaultViewModelProviderFactory
}
