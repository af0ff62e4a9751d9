package app.jalriza

import home.banners.BannersState
import home.banners.BaseHomeUiState

/**
 * Every flag has to be given explicitly, while the load fields fall back to the base class
 * defaults.
 */
data class JalriZaUiState(
    val showFavoriteLines: Boolean,
    val showCyberLiveLines: Boolean,
    val showCyberPregameLines: Boolean,
    val showCasino: Boolean,
    val showQuaveRa: Boolean,
    override var forceNew: Boolean = defaultForceNew(),
    override val isRefreshing: Boolean = defaultIsRefreshing(),
    override val isRunningCoupon: Boolean = defaultIsRunningCoupon(),
    override val banners: BannersState = defaultBanners(),
) : BaseHomeUiState<JalriZaUiState>(forceNew, isRefreshing, isRunningCoupon, banners) {

    /**
     * Lets the base class update the load fields while copy keeps the five block flags as they
     * were.
     */
    override fun withLoadState(
        forceNew: Boolean,
        isRefreshing: Boolean,
        isRunningCoupon: Boolean,
        banners: BannersState
    ): JalriZaUiState {
        return copy(
            forceNew = forceNew,
            isRefreshing = isRefreshing,
            isRunningCoupon = isRunningCoupon,
            banners = banners,
        )
    }

}
