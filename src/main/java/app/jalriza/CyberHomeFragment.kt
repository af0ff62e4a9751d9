/*
 * Hosts the cyber home screen. It hands the base home fragment the views from SportCouponBinding.
 * On each render it places up to five content blocks through the child fragment manager, then
 * passes the state to the base class. The presenter comes from Koin, and its state flags decide
 * which blocks are placed, in the order of the if-blocks below.
 */
package app.jalriza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.line.TopPregameBlockFragment
import app.line.view.FavoriteLinesBlockFragment
import casino.games.CasinoGamesBlockFragment
import home.banners.BaseHomeFragment
import app.binding.sportcoupon.SportCouponBinding
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick
import io.monolith.feature.toolbar.Toolbar
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.view.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import taltetra.view.TopLiveBlockFragment
import viewbinding2.BannerBinding

/**
 * The type arguments tie this fragment to SportCouponBinding, CyberHomeUiState and
 * CyberHomePresenter, so binding, renderState and viewModel all use these concrete types.
 */
class CyberHomeFragment : BaseHomeFragment<SportCouponBinding, CyberHomeUiState, CyberHomePresenter>() {

    /**
     * Reports CYBER_HOME as the drawer item that belongs to this screen.
     */
    override fun getSelectedDrawerItem() = DrawerItemId.CYBER_HOME

    /**
     * These getters go through binding on every access instead of keeping a view reference of
     * their own.
     */
    override val bannerBinding: BannerBinding
        get() = binding.includedContent

    override val shimmerView: View
        get() = binding.loadingView

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.refreshLayout

    override val oneClickSheet: BottomSheetOneClick
        get() = binding.oneClickSheet

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * SportCouponBinding::inflate matches the (inflater, parent, attachToParent) function type the
     * base class asks for.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SportCouponBinding
        get() = SportCouponBinding::inflate

    /**
     * Koin scopes the presenter to this fragment, so it survives configuration changes and
     * the base class gets the same instance.
     */
    override val viewModel: CyberHomePresenter by viewModel()

    /**
     * Each true flag triggers a replace into the same container id, in the order favourites, live,
     * pregame, casino, live casino, and isForceNew is passed to every call. For example, the
     * presenter's initial state has all five flags true, so five replace calls run in that order.
     */
    override fun renderState(prevUiState: CyberHomeUiState?, uiState: CyberHomeUiState) {
        if (uiState.showFavoriteLines) {
            val id = binding.container.id
            childFragmentManager.replace(
                id,
                uiState.isForceNew,
            ) {
                // createFragment builds a new block, while extractFragmentOrNull looks one up by
                // type alone, which is enough because each of these three block types is placed
                // only once.
                createFragment = {
                    FavoriteLinesBlockFragment.newInstance(true)
                }
                extractFragmentOrNull = {
                    it.findFragment<FavoriteLinesBlockFragment>()
                }
            }
        }
        if (uiState.showCyberLiveLines) {
            val id = binding.container.id
            childFragmentManager.replace(
                id,
                uiState.isForceNew,
            ) {
                createFragment = {
                    TopLiveBlockFragment.newInstance(true)
                }
                extractFragmentOrNull = {
                    it.findFragment<TopLiveBlockFragment>()
                }
            }
        }
        if (uiState.showCyberPregameLines) {
            val id = binding.container.id
            childFragmentManager.replace(
                id,
                uiState.isForceNew,
            ) {
                createFragment = {
                    TopPregameBlockFragment.newInstance(true)
                }
                extractFragmentOrNull = {
                    it.findFragment<TopPregameBlockFragment>()
                }
            }
        }

        // Casino and live casino both use CasinoGamesBlockFragment, so each gets its own tag and
        // its lookup searches by that same tag; a lookup by type alone could not tell the two
        // apart.
        if (uiState.showCasino) {
            val id = binding.container.id
            childFragmentManager.replace(
                id,
                uiState.isForceNew,
                tag = "casino",
            ) {
                // The boolean given to newInstance is false here and true in the live casino
                // block, so the two instances are built differently.
                createFragment = {
                    CasinoGamesBlockFragment.newInstance(false)
                }
                extractFragmentOrNull = {
                    it.findFragment<CasinoGamesBlockFragment>("casino")
                }
            }
        }

        if (uiState.showLiveCasino) {
            val id = binding.container.id
            childFragmentManager.replace(
                id,
                uiState.isForceNew,
                tag = "live_casino",
            ) {
                createFragment = {
                    CasinoGamesBlockFragment.newInstance(true)
                }
                extractFragmentOrNull = {
                    it.findFragment<CasinoGamesBlockFragment>("live_casino")
                }
            }
        }
        // Runs after all the block replace calls, so the base class handles the state only once
        // the child blocks have been requested.
        super.renderState(prevUiState, uiState)
    }

    companion object {

        /**
         * Takes no arguments; what the fragment shows comes from the presenter's state.
         */
        fun createFragment(): CyberHomeFragment {
            return CyberHomeFragment()
        }
    }
}
