/*
 * Loads providers once when created, for product types chosen by a flag, writes the result into
 * the UI state, and navigates to a provider's screen when one is tapped.
 */
package casino.providers.list

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import casino.providers.CasinoProvidersListInteractor
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.ProductType
import brarono.app.core.data.model.casino.ProviderInfo
import brarono.app.core.ui.navigation.ProviderCasinoScreen

class CasinoProvidersViewModel(
    private val interactor: CasinoProvidersListInteractor,
    private val navigator: Navigator,
    private val isQuaveRa: Boolean,
) : BaseViewModel<CasinoProvidersUiState, Any>(CasinoProvidersUiState()) {

    init {
        loadProviders()
    }

    private fun loadProviders() {
        // true requests the two live product types, false the three others; each is mapped to its
        // type value before the interactor call.
        val productTypes = if (isQuaveRa) {
            listOf(ProductType.LIVE_CASINO, ProductType.LIVE_GAMES)
        } else {
            listOf(
                ProductType.CASINO,
                ProductType.FAST_GAMES,
                ProductType.VIRTUAL_SPORT,
            )
        }
        // Only success updates the state: shimmer turns off and showEmpty mirrors an empty result,
        // e.g. zero providers gives showEmpty = true.
        viewModelScope.subscribeAction(
            doAction = {
                interactor.getAllProviders(productTypes.map { it.type })
            },
            doOnSuccess = { providers ->
                updateUiOnce { ui -> ui.copy(
                    shimmerVisible = false,
                    providers = providers,
                    showEmpty = providers.isEmpty(),
                ) }
            },
            attachLoaderHandler = true,
        )
    }

    /**
     * Passes only the provider's name and id on to the provider screen.
     */
    fun onProviderClick(provider: CasinoProvider) {
        navigator.navigateTo(
            ProviderCasinoScreen(
                ProviderInfo(
                    provider.name,
                    provider.id,
                ),
            ),
        )
    }

}
