/*
 * Holds the promotions screen state and loads its data once when the model is created. Links are
 * opened through the deep linker, and back navigation goes through the navigator.
 */
package promotions2

import androidx.lifecycle.viewModelScope
import app.core.deeplink.DeepLinker
import app.coroutines.subscribeTwoSteps
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import promotions.PromotionsInteractor

class PromotionsViewModel(
    private val interactor: PromotionsInteractor,
    private val deepLinker: DeepLinker,
    private val navigator: Navigator
) : BaseViewModel<PromotionsUiState, Any>(PromotionsUiState()) {

    init { loadData() }

    private fun loadData() {
        // Banners and places are both fetched before the state is updated once, with loading and
        // errors shown by the shared loader and error handler.
        viewModelScope.subscribeTwoSteps(
            doActionFirst = interactor::getPromoBanners,
            doActionSecond = interactor::getPromotionPlaces,
            doOnSuccess = { (bannerResp, places) ->
                updateUiOnce {
                    // Banners are stored together with their version as a pair, and isUiReady is
                    // only set after both requests succeed.
                    it.copy(
                        banners = bannerResp.banners to bannerResp.bannersVersion,
                        places = places,
                        isUiReady = true
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    fun openUrl(url: String?) {
        // A null url is silently ignored, and any other value is passed to the deep linker
        // unchanged.
        url ?: return
        deepLinker.open(url)
    }

    fun goBack() = navigator.back()
}
