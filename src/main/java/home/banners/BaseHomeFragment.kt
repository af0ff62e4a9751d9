/*
 * Base fragment for home screens: wires the toolbar and pull-to-refresh to view model handlers and
 * redraws banners, refresh spinner and coupon overlay from each UI state. Subclasses supply the
 * concrete views and view model. User actions flow into view model methods, whose new states
 * return through renderState; back presses close the one-click sheet before normal handling.
 */
package home.banners

import android.view.MenuItem
import android.view.View
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.core.viewmodel.BackPressHandler
import app.core.viewmodel.DrawerController
import viewbinding2.BannerBinding
import ids.LayoutIds
import ids.ViewIds
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick
import io.monolith.feature.toolbar.Toolbar
import brarono.app.core.view.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

abstract class BaseHomeFragment<VB : ViewBinding, UI : BaseHomeUiState<UI>, VM : BaseHomeViewModel<UI>> : BaseUiStateFragment<VB, UI, Any, VM>(),
    DrawerController, BackPressHandler {

    override val isDrawerEnabled: Boolean
        get() = super<DrawerController>.isDrawerEnabled

    protected abstract val toolbar: Toolbar

    protected abstract val oneClickSheet: BottomSheetOneClick

    protected abstract val bannerBinding: BannerBinding

    protected abstract val swipeRefreshLayout: SwipeRefreshLayout

    protected abstract val shimmerView: View

    abstract override val viewModel: VM

    /**
     * Installs the toolbar menu, the burger icon and the refresh listener; each forwards to a view
     * model method.
     */
    override fun unbindUiState() {
        toolbar.apply {
            inflateMenu(LayoutIds.bonusScreenLayoutId)
            setOnMenuItemClickListener(::onToolbarMenuItemSelected)
            setNavigationIcon(DrawableRes.ic_menu_burger_24)
            setNavigationOnClickListener(::onNavigationClick)
        }

        swipeRefreshLayout.setOnRefreshListener(::onRefreshRequested)
    }

    private fun onRefreshRequested() {
        viewModel.onRefresh()
    }

    private fun onToolbarMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.contentLayoutId) {
            viewModel.onSearchClick()
        }
        // Returning false leaves the click unconsumed even after search handles it.
        return false
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackNavigation()
    }

    override fun renderState(prevUiState: UI?, uiState: UI) {
        with(bannerBinding) {
            val banners = uiState.banners.banners
            if (banners.isNotEmpty()) {
                banner.setBanners(banners, uiState.banners.bannersVersion, viewModel::onBannerClick)
                banner.visibility = View.VISIBLE
            } else {
                banner.visibility = View.GONE
            }
            // Only the view model's displayBanners turns this flag off, so the placeholder stays
            // while banners are loading or after a failed load.
            content.root.visibility = if (uiState.banners.isShimmersAnimated) View.VISIBLE else View.GONE
        }
        swipeRefreshLayout.isRefreshing = uiState.isRefreshing
        shimmerView.visibility = if (uiState.isRunningCoupon) View.VISIBLE else View.GONE
        if (uiState.isForceNew) {
            // Mutates the current state in place, so only the first render after the flag is set
            // sees it true.
            uiState.clearForceNew()
        }
    }

    override fun onBackPressed(): Boolean {
        return when {
            // An open one-click sheet is collapsed and the press is consumed.
            oneClickSheet.isOpened() -> {
                oneClickSheet.collapse()
                true
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}
