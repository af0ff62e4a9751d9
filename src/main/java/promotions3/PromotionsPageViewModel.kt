/*
 * Loads promotions once, when the view model is created, and copies the result into the UI state
 * that the fragment renders. The place id passed in at construction decides whether the full list
 * or one place's list is requested. Taps on promotions open the promotion's url through the deep
 * linker.
 */
package promotions3

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.core.deeplink.DeepLinker
import brarono.app.core.data.model.bonus.Promotion
import promotions.PromotionsInteractor

class PromotionsPageViewModel(
    private val interactor: PromotionsInteractor,
    private val deepLinker: DeepLinker,
    private val placeId: Long,
) : BaseViewModel<PromotionsPageUiState, Any>(PromotionsPageUiState()) {

    init {
        // Because loading starts here, it runs once per view model rather than each time the view
        // is recreated.
        loadPromotions()
    }

    fun onPromotionClick(promotion: Promotion) {
        // The url is passed to the deep linker unchanged.
        deepLinker.open(promotion.url)
    }

    private fun loadPromotions() {
        // Errors go to the shared error handler rather than here.
        viewModelScope.launchRequest(
            request = {
                // A placeId of 0 means promotions are not filtered by place
                if (placeId == 0L) {
                    interactor.getPromotions()
                } else {
                    interactor.getPromotionsById(placeId)
                }
            },
            onSuccess = { promotions ->
                updateUi { it.copy(promotions = promotions) }
            },
            attachErrorHandler = true,
        )
    }
}
