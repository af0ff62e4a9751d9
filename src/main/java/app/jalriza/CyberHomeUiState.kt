/*
 * Holds the cyber home screen's state: five flags that choose which content blocks the fragment
 * places, plus four shared fields that are also passed to the BaseHomeUiState constructor.
 */
package app.jalriza

import home.banners.Banners
import home.banners.BaseHomeUiState

data class CyberHomeUiState(
    val showFavoriteLines: Boolean,
    val showCyberLiveLines: Boolean,
    val showCyberPregameLines: Boolean,
    val showCasino: Boolean,
    val showLiveCasino: Boolean,
    override var isForceNew: Boolean = defaultForceNew,
    override val isRefreshing: Boolean = defaultIsRefreshing,
    override val isRunningCoupon: Boolean = defaultIsRunningCoupon,
    override val banners: Banners = defaultBanners,
) : BaseHomeUiState<CyberHomeUiState>(isForceNew, isRefreshing, isRunningCoupon, banners) {

    /**
     * Lets the base class change only the shared fields while copy keeps the five show flags; for
     * example, setting isRefreshing to true leaves showCasino as it was.
     */
    override fun copyAsBaseUiState(
        forceNew: Boolean,
        isRefreshing: Boolean,
        isRunningCoupon: Boolean,
        banners: Banners
    ): CyberHomeUiState {
        return copy(
            isForceNew = forceNew,
            isRefreshing = isRefreshing,
            isRunningCoupon = isRunningCoupon,
            banners = banners,
        )
    }

}
