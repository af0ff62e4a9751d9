/*
 * Holds the home screen's block visibility flags together with the refresh, running-coupon and
 * banner state shared through BaseHomeUiState. forceNew is the only mutable field and is reached
 * through isForceNew. copyAsBaseUiState lets the base class rebuild the state without touching the
 * block flags.
 */
package home

import home.banners.Banners
import home.banners.BaseHomeUiState

data class HomeUiState(
    val showFavoriteLines: Boolean,
    val showLiveLines: Boolean,
    val showPregameLines: Boolean,
    val showDailyExpress: Boolean,
    val showCasino: Boolean,
    val showLiveCasino: Boolean,
    val showLabelsFooter: Boolean,
    private var forceNew: Boolean = defaultForceNew,
    override val isRefreshing: Boolean = defaultIsRefreshing,
    override val isRunningCoupon: Boolean = defaultIsRunningCoupon,
    override val banners: Banners = defaultBanners
) : BaseHomeUiState<HomeUiState>(forceNew, isRefreshing, isRunningCoupon, banners) {

    /**
     * forceNew is a data-class constructor property, so changing it through this setter also
     * changes the instance's equals and hashCode.
     */
    override var isForceNew: Boolean
        get() = forceNew
        set(value) {
            forceNew = value
        }

    override fun copyAsBaseUiState(
        forceNew: Boolean,
        isRefreshing: Boolean,
        isRunningCoupon: Boolean,
        banners: Banners,
    ): HomeUiState {
        // copy keeps every show flag from this instance and replaces only the four base fields.
        return copy(
            forceNew = forceNew,
            isRefreshing = isRefreshing,
            isRunningCoupon = isRunningCoupon,
            banners = banners
        )
    }
}
