/*
 * Supplies the cyber home screen's state. It passes its collaborators to BaseHomeViewModel with
 * isCyber set to true, along with a starting CyberHomeUiState in which all five content sections
 * are enabled.
 */
package app.jalriza

import androidx.lifecycle.Lifecycle
import app.analytics3.MixpanelEventHandler2
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import banners.source.BannersSource
import home.banners.BaseHomeViewModel
import interactors.CouponInteractor
import interactors.OddFormatsInteractor
import brarono.app.core.data.model.banners.BannersWithVersion

/**
 * isRunningCoupon is read from bettingInteractor.isSubmitting() once, while the constructor runs,
 * so this expression does not follow later changes.
 */
class CyberHomePresenter(
    homeInteractor: BannersSource,
    bettingInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    deepLinker: DeepLinker,
    lifecycle: Lifecycle,
    mixpanelApplicationEventHandler: MixpanelEventHandler2,
) : BaseHomeViewModel<CyberHomeUiState>(
    homeInteractor,
    bettingInteractor,
    oddFormatsInteractor,
    navigator,
    deepLinker,
    lifecycle,
    mixpanelApplicationEventHandler,
    isCyber = true,
    initUi = CyberHomeUiState(
        showFavoriteLines = true,
        showCyberLiveLines = true,
        showCyberPregameLines = true,
        showCasino = true,
        showLiveCasino = true,
        isRunningCoupon = bettingInteractor.isSubmitting(),
    ),
) {

    /**
     * Always returns null, making no request of its own to homeInteractor for banners.
     */
    override suspend fun loadBannersSuspend(): BannersWithVersion? {
        return null
    }
}
