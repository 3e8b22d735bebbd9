/*
 * Static handles on the main dispatcher and on a ViewModel's scope; dispatcher, main and context
 * all hold the same Dispatchers.Main.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.Main and viewModelScope under another R8 holder's names.
 */
object CoroutineScopeHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val context: CoroutineContext = Dispatchers.Main

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which ends anything launched in
     * it.
     */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
