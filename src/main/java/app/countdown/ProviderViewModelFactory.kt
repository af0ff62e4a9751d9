/*
 * Factory that ignores the requested class and returns whatever the provider yields, cast
 * unchecked to the requested type.
 */
package app.countdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ProviderViewModelFactory<T>(
    private val viewModelProvider: Provider<T>
) : ViewModelProvider.Factory where T : ViewModel {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelProvider.get() as VM
}
