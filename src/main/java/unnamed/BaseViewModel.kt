/*
 * BaseViewModel is another name for ViewModel, so both refer to one type.
 */
package unnamed

import androidx.lifecycle.ViewModel

typealias BaseViewModel = ViewModel
