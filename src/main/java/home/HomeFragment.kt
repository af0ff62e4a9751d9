package home

import android.view.View
import androidx.fragment.app.Fragment
import app.line.TopPregameBlockFragment
import app.line.view.FavoriteLinesBlockFragment
import app.ui.daily.SyreFenBlockFragment
import casino.games.CasinoGamesBlockFragment
import home.banners.BaseHomeFragment
import io.monolith.feature.home.databinding.FragmentHomeBinding
import io.monolith.feature.sport.oneclick.presentation.BottomSheetOneClick
import io.monolith.feature.toolbar.Toolbar
import labels.footer.LabelsFooterFragment
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.view.SwipeRefreshLayout
import functions.TriFunction
import org.koin.androidx.viewmodel.ext.android.viewModel
import taltetra.view.TalteTraBlockFragment
import banner.BannerBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class HomeFragment internal constructor() : BaseHomeFragment<HomeUiState, FragmentHomeBinding>() {

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> get() = HomeBindingInflater

    override val viewModel: HomeViewModel by viewModel()
    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.HOME

    override val bannerBinding: BannerBinding get() = binding.includeBanner
    override val shimmerView: View get() = binding.pbRunningCoupon
    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.srlRefresh
    override val toolbar: Toolbar get() = binding.toolbar
    override val oneClickSheet: BottomSheetOneClick get() = binding.bottomOneClickBet

    /**
     * A block whose flag is false is never removed here; it is only not added, so turning a flag
     * off after the block exists leaves it in place.
     */
    override fun renderState(prevUiState: HomeUiState?, uiState: HomeUiState) {
        with(uiState) {
            if (showFavoriteLines) {
                showBlock<FavoriteLinesBlockFragment>(binding.container.id, isForceNew) {
                    FavoriteLinesBlockFragment.newInstance(false)
                }
            }
            if (showLiveLines) {
                showBlock<TalteTraBlockFragment>(binding.container.id, isForceNew) {
                    TalteTraBlockFragment.newInstance(false)
                }
            }
            if (showPregameLines) {
                showBlock<TopPregameBlockFragment>(binding.container.id, isForceNew) {
                    TopPregameBlockFragment.newInstance(false)
                }
            }
            if (showSyreFen) {
                showBlock<SyreFenBlockFragment>(binding.container.id, isForceNew) {
                    SyreFenBlockFragment.newInstance()
                }
            }
            if (showCasino) {
                showBlock<CasinoGamesBlockFragment>(binding.container.id, isForceNew, "casino") {
                    CasinoGamesBlockFragment.newInstance(false)
                }
            }
            if (showQuaveRa) {
                showBlock<CasinoGamesBlockFragment>(binding.container.id, isForceNew, "live_casino") {
                    CasinoGamesBlockFragment.newInstance(true)
                }
            }
            if (showLabelsFooter) {
                showBlock<LabelsFooterFragment>(binding.container.id, isForceNew) {
                    LabelsFooterFragment.newInstance()
                }
            }
        }
        // The base render runs after the blocks are placed, so it sees the same forceNew value
        // they were placed with.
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
        // Blocks are matched by type and tag together, so the two CasinoGamesBlockFragment
        // instances tagged "casino" and "live_casino" stay distinct; untagged blocks match on a
        // null tag.
        val existing = childFragmentManager.fragments.firstOrNull { it is T && it.tag == tag }
        val transaction = childFragmentManager.beginTransaction()
        if (existing != null) {
            if (forceNew) {
                // With forceNew the old block is dropped and a fresh instance takes its place
                // under the same tag, so the next lookup still finds exactly one.
                transaction.o(existing).c(containerId, createFragment(), tag)
            } else {
                // Without forceNew an existing block is kept as is rather than recreated, so a
                // repeated render does not rebuild it.
                transaction.u(existing)
            }
        } else {
            // Blocks are added in the order the flags are checked, so on first render that order
            // sets their order in the container.
            transaction.c(containerId, createFragment(), tag)
        }
        // Every call commits its own transaction, even when the block already exists and no new
        // fragment is made.
        transaction.h()
    }

    companion object {
        fun create(): HomeFragment = HomeFragment()
    }
}
