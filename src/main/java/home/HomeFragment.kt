/*
 * Builds the home screen out of child fragment blocks placed in one container. The layout's views
 * reach BaseHomeFragment through getters over the binding. Each renderState call walks the state's
 * flags in a fixed order and adds, shows or recreates the matching block through the child
 * fragment manager. Only after that does the base class render the shared parts of the same state.
 * The view model is obtained through Koin.
 */
package home

import android.view.View
import androidx.fragment.app.Fragment
import app.line.TopPregameBlockFragment
import app.line.view.FavoriteLinesBlockFragment
import app.ui.daily.DailyExpressBlockFragment
import casino.games.CasinoGamesBlockFragment
import home.banners.BaseHomeFragment
import app.coupon.binding3.FragmentHomeBinding
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick
import io.monolith.feature.toolbar.Toolbar
import labels.footer.LabelsFooterFragment
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.view.SwipeRefreshLayout
import functions.TriFunction
import org.koin.androidx.viewmodel.ext.android.viewModel
import taltetra.view.TopLiveBlockFragment
import viewbinding2.BannerBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class HomeFragment internal constructor() : BaseHomeFragment<FragmentHomeBinding, HomeUiState, HomeViewModel>() {

    /**
     * The same stateless object is returned on every access, so one instance serves every
     * fragment.
     */
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> get() = HomeBindingInflater

    /**
     * Koin's viewModel delegate resolves this lazily and scopes it to the fragment, so it outlives
     * configuration changes.
     */
    override val viewModel: HomeViewModel by viewModel()
    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.HOME

    /**
     * These getters give BaseHomeFragment views from this layout; each call reads through binding
     * instead of caching the view.
     */
    override val bannerBinding: BannerBinding get() = binding.layoutCouponSummaryBinding
    override val shimmerView: View get() = binding.rootProgressLoading
    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.fragmentCouponRefresh
    override val toolbar: Toolbar get() = binding.fragmentCouponToolbar
    override val oneClickSheet: BottomSheetOneClick get() = binding.fragmentCouponOneClickSheet

    override fun renderState(prevUiState: HomeUiState?, uiState: HomeUiState) {
        with(uiState) {
            // Blocks are requested in this order on every render. A false flag only skips the
            // call, so a block that was already added stays in place. With isForceNew set, each
            // enabled block that is already present is removed and replaced by a fresh instance.
            if (showFavoriteLines) {
                showBlock<FavoriteLinesBlockFragment>(binding.fragmentCouponContainer.id, isForceNew) {
                    FavoriteLinesBlockFragment.newInstance(false)
                }
            }
            if (showLiveLines) {
                showBlock<TopLiveBlockFragment>(binding.fragmentCouponContainer.id, isForceNew) {
                    TopLiveBlockFragment.newInstance(false)
                }
            }
            if (showPregameLines) {
                showBlock<TopPregameBlockFragment>(binding.fragmentCouponContainer.id, isForceNew) {
                    TopPregameBlockFragment.newInstance(false)
                }
            }
            if (showDailyExpress) {
                showBlock<DailyExpressBlockFragment>(binding.fragmentCouponContainer.id, isForceNew) {
                    DailyExpressBlockFragment.create()
                }
            }
            if (showCasino) {
                // Both casino blocks share one fragment type, and the distinct tags keep them
                // apart. Without the tags, the live casino lookup would find the casino block and
                // only show it.
                showBlock<CasinoGamesBlockFragment>(binding.fragmentCouponContainer.id, isForceNew, "casino") {
                    CasinoGamesBlockFragment.newInstance(false)
                }
            }
            if (showLiveCasino) {
                showBlock<CasinoGamesBlockFragment>(binding.fragmentCouponContainer.id, isForceNew, "live_casino") {
                    CasinoGamesBlockFragment.newInstance(true)
                }
            }
            if (showLabelsFooter) {
                showBlock<LabelsFooterFragment>(binding.fragmentCouponContainer.id, isForceNew) {
                    LabelsFooterFragment.create()
                }
            }
        }
        // The base class renders its part of the state after the block transactions have been
        // committed.
        super.renderState(prevUiState, uiState)
    }

    // Looks up an existing block of type T with the given tag; a missing block is created and added,
    // an existing one is recreated when forceNew is set.
    private inline fun <reified T : Fragment> showBlock(
        containerId: Int,
        forceNew: Boolean,
        tag: String? = null,
        createFragment: () -> Fragment
    ) {
        // The lookup matches on both type and tag. Blocks added without a tag have a null tag, so
        // a tagged block is never picked up by an untagged lookup of the same type.
        val existing = childFragmentManager.fragments.firstOrNull { it is T && it.tag == tag }
        val transaction = childFragmentManager.beginTransaction()
        if (existing != null) {
            if (forceNew) {
                // Removal and replacement go into one transaction. The new instance keeps the same
                // tag so that later lookups find it, and createFragment runs only when a block is
                // actually added.
                transaction.remove(existing).add(containerId, createFragment(), tag)
            } else {
                // This reuses the existing instance; show only undoes an earlier hide and leaves
                // the fragment's state as it was.
                transaction.show(existing)
            }
        } else {
            transaction.add(containerId, createFragment(), tag)
        }
        // commit schedules the transaction rather than running it at once, so a block added here
        // appears in childFragmentManager.fragments only after the manager has executed it.
        transaction.commit()
    }

    companion object {
        /**
         * This is the entry point for creating the fragment, since the constructor is internal.
         */
        fun create(): HomeFragment = HomeFragment()
    }
}
