/*
 * Returns the delegate factory unchanged; the fragment argument plays no part, so
 * ViewModelProvider builds every view model exactly as the delegate does.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

object ViewModelFactories {
    // No view model takes injected arguments, so the fragment's own default factory serves.
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        delegate
}
