package promotions3

import androidx.lifecycle.viewModelScope
import app.coroutines.launchCollecting
import app.mvvm.BaseViewModel
import app.core.deeplink.DeepLinker
import brarono.app.core.data.model.bonus.Promotion
import promotions.PromotionsInteractor

class PromotionsPageViewModel(
    private val interactor: PromotionsInteractor,
    private val deepLinker: DeepLinker,
    private val placeId: Long,
) : BaseViewModel<PromotionsPageUiState, Any>(PromotionsPageUiState()) {

    /**
     * Loading starts once per view model, so a recreated view reuses the loaded list.
     */
    init {
        loadPromotions()
    }

    fun onPromotionClick(promotion: Promotion) {
        deepLinker.open(promotion.url)
    }

    private fun loadPromotions() {
        // Errors are handled by launchCollecting rather than here, and cached results may be used.
        viewModelScope.launchCollecting(
            block = {
                // A placeId of 0 means promotions are not filtered by place
                if (placeId == 0L) {
                    interactor.getPromotions()
                } else {
                    // Any nonzero id narrows the promotions to that place.
                    interactor.getPromotionsById(placeId)
                }
            },
            suspendBlock = { promotions ->
                updateState { it.copy(promotions = promotions) }
            },
            useCache = true,
            handleErrors = true,
        )
    }
}
