/*
 * Returns one of three objects from the fragment's host activity. The constructor's index chooses
 * which one on each call.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumZippoFragment
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda2(
    val fragment: PremiumZippoFragment,
    val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Index 0 gives the view model store and 1 the creation extras. Any other index, negative
        // ones included, gives the factory.
        when (index) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
