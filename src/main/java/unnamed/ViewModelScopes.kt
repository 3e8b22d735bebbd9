/*
 * Gives two forms of a view model's coroutine scope. of returns viewModelScope itself, while
 * scopeOf wraps that scope's context in a ViewModelCoroutineScope. Coroutines launched from either
 * form are cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * viewModelScope under its R8 names.
 */
object ViewModelScopes {
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeOf(viewModel: ViewModel) = ViewModelCoroutineScope(viewModel.viewModelScope.coroutineContext)
}
