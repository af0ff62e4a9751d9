/*
 * Base view model for home screens that keeps the shared UI fields current. On construction it
 * subscribes to lifecycle resume, odds format changes and coupon loading, then requests banners
 * once through the subclass's loadBannersSuspend. Resume, format changes and refresh all set
 * forceNew and stop the refresh spinner; coupon loading drives isRunningCoupon; the banner result
 * replaces the banners field. Click handlers open URLs, the search screen or the drawer.
 */
package home.banners

import timber.log.Timber
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.analytics3.MixpanelEventHandler2
import app.coroutines.observe
import app.coroutines.subscribeFlow
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import banners.source.BannersSource
import interactors.CouponInteractor
import interactors.OddFormatsInteractor
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.ui.navigation.SearchLinesScreen

abstract class BaseHomeViewModel<UI : BaseHomeUiState<UI>>(
    protected val homeInteractor: BannersSource,
    private val bettingInteractor: CouponInteractor,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val lifecycle: Lifecycle,
    private val mixpanelApplicationEventHandler: MixpanelEventHandler2,
    private val isCyber: Boolean,
    initUi: UI,
) : BaseViewModel<UI, Any>(initUi) {

    /**
     * Banners are requested only here, so onRefresh does not fetch them again.
     */
    init {
        observeLifecycle()
        subscribeOddFormatChange()
        subscribeCouponRunningState()
        loadBanners()
    }

    private fun subscribeOddFormatChange() {
        viewModelScope.subscribeFlow(oddFormatsInteractor.oddFormatFlow, doAction = {
            resetForceNew()
        })
    }

    private fun subscribeCouponRunningState() {
        // The fragment shows its shimmerView overlay while this is true.
        viewModelScope.subscribeFlow(bettingInteractor.observeLoading(), doAction = { running ->
            updateUiOnce { it.copyAsBaseUiState(isRunningCoupon = running) }
        })
    }

    private fun observeLifecycle() {
        lifecycle.observe(viewModelScope, onResume = { resetForceNew() })
    }

    private fun resetForceNew() {
        updateUiIfChanged {
            copyAsBaseUiState(forceNew = true, isRefreshing = false)
        }
    }

    private fun loadBanners() {
        viewModelScope.launchRequest(
            { loadBannersSuspend() },
            onSuccess = ::displayBanners,
            onError = Timber::e,
        )
    }

    private fun displayBanners(bannersWithVersion: BannersWithVersion?) {
        updateUiOnce {
            // A null result still ends the placeholder and yields an empty list, which the
            // fragment hides.
            val banners = if (bannersWithVersion != null) {
                Banners(
                    banners = bannersWithVersion.banners,
                    bannersVersion = bannersWithVersion.bannersVersion,
                    isShimmersAnimated = false
                )
            } else {
                Banners(
                    banners = listOf(),
                    bannersVersion = "",
                    isShimmersAnimated = false
                )
            }
            it.copyAsBaseUiState(banners = banners)
        }
    }

    protected abstract suspend fun loadBannersSuspend(): BannersWithVersion?

    fun onBannerClick(url: String) {
        deepLinker.openUrl(url)
    }

    fun onSearchClick() {
        mixpanelApplicationEventHandler.trackSearchClick()
        // isCyber is passed through to the search screen.
        navigator.navigateTo(SearchLinesScreen(isCyber))
    }

    /** The toolbar's menu icon opens the side menu. */
    fun onBackNavigation() {
        navigator.openDrawer()
    }

    /**
     * Refresh only resets flags via resetForceNew; the spinner stops because that sets
     * isRefreshing false.
     */
    fun onRefresh() {
        resetForceNew()
    }
}
