/*
 * Gives the home screen its starting block layout and its banner source, building on
 * BaseHomeViewModel with the cyber flag fixed to false. Every dependency passes straight to the
 * base class. Only the daily express and labels footer blocks depend on constructor flags.
 */
package home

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
 * isRunningCoupon is read from bettingInteractor.isSubmitting once, when the initial state is
 * built, while forceNew, isRefreshing and banners take HomeUiState's defaults.
 */
class HomeViewModel internal constructor(
    homeInteractor: BannersSource,
    bettingInteractor: CouponInteractor,
    oddFormatsInteractor: OddFormatsInteractor,
    navigator: Navigator,
    deepLinker: DeepLinker,
    lifecycle: Lifecycle,
    mixpanelApplicationEventHandler: MixpanelEventHandler2,
    isExpressEnabled: Boolean,
    isFooterEnabled: Boolean
) : BaseHomeViewModel<HomeUiState>(
    homeInteractor = homeInteractor,
    bettingInteractor = bettingInteractor,
    oddFormatsInteractor = oddFormatsInteractor,
    navigator = navigator,
    deepLinker = deepLinker,
    lifecycle = lifecycle,
    mixpanelApplicationEventHandler = mixpanelApplicationEventHandler,
    isCyber = false,
    initUi = HomeUiState(
        showFavoriteLines = true,
        showLiveLines = true,
        showPregameLines = true,
        showDailyExpress = isExpressEnabled,
        showCasino = true,
        showLiveCasino = true,
        showLabelsFooter = isFooterEnabled,
        isRunningCoupon = bettingInteractor.isSubmitting()
    )
) {

    init {
        // This runs once per view model instance, after the base class constructor has finished.
        homeInteractor.logStatus("success")
    }

    override suspend fun loadBannersSuspend(): BannersWithVersion {
        // homeInteractor here refers to the base class's member, because the constructor parameter
        // of that name is not a property in this class; the loaded result is returned unchanged.
        return homeInteractor.loadBanners()
    }
}
