package home

import home.banners.BannersState
import home.banners.BaseHomeUiState

data class HomeUiState(
    val showFavoriteLines: Boolean,
    val showLiveLines: Boolean,
    val showPregameLines: Boolean,
    val showSyreFen: Boolean,
    val showCasino: Boolean,
    val showQuaveRa: Boolean,
    val showLabelsFooter: Boolean,
    private var forceNew: Boolean = BaseHomeUiState.defaultForceNew(),
    override val isRefreshing: Boolean = BaseHomeUiState.defaultIsRefreshing(),
    override val isRunningCoupon: Boolean = BaseHomeUiState.defaultIsRunningCoupon(),
    override val banners: BannersState = BaseHomeUiState.defaultBanners()
) : BaseHomeUiState(forceNew, isRefreshing, isRunningCoupon, banners) {

    override var isForceNew: Boolean
        get() = forceNew
        set(value) {
            forceNew = value
        }

    /**
     * Only the base fields are replaced here; the block flags carry over from this state through
     * copy.
     */
    override fun withState(
        isForceNew: Boolean,
        isRefreshing: Boolean,
        isRunningCoupon: Boolean,
        banners: BannersState,
    ): HomeUiState {
        return copy(
            forceNew = isForceNew,
            isRefreshing = isRefreshing,
            isRunningCoupon = isRunningCoupon,
            banners = banners
        )
    }
}
