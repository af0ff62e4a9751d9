/*
 * Shows the promotions screen: a banner strip and a tab-linked pager of bonus places, both
 * rendered from the PromotionsUiState that PromotionsViewModel emits. On each state, renderState
 * redraws the banners and, when places exist, builds a new pager adapter and tab mediator.
 * onDestroyView detaches the mediator and clears the adapter before the binding goes away. Through
 * DrawerController the fragment reports PROMOTIONS as the selected drawer item.
 */
package promotions2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.core.viewmodel.DrawerController
import app.coroutines.attachTabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.promotions.databinding.FragmentPromotionsBinding
import ui.binding.IconLabelItemBinding
import brarono.app.core.data.model.banners.Banner
import brarono.app.core.data.model.bonus.Place
import brarono.app.core.data.model.drawer.DrawerItemId
import bonus.pager.PlacesPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionsFragment :
    BaseUiStateFragment<FragmentPromotionsBinding, PromotionsUiState, Any, PromotionsViewModel>(),
    DrawerController {

    companion object {

        fun create() = PromotionsFragment()
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    override val viewModel: PromotionsViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPromotionsBinding
        get() = FragmentPromotionsBinding::inflate
    override fun getSelectedDrawerItem() = DrawerItemId.PROMOTIONS

    /**
     * Sets fixed view behaviour: the back arrow calls viewModel.goBack, and the pager keeps one
     * page on each side of the current one alive.
     */
    override fun unbindUiState() {
        binding.run {
            toolbar.setNavigationIcon(DrawableRes.ARROW_BACK)
            toolbar.setNavigationOnClickListener { viewModel.goBack() }
            vpPages.offscreenPageLimit = 1
        }
    }

    override fun renderState(prevUiState: PromotionsUiState?, uiState: PromotionsUiState) {
        // The first part of the pair is the banner list and the second is the version string
        // handed to the banner view.
        showBanners(uiState.banners.first, uiState.banners.second)
        // When places is empty, the pager and tabs are left exactly as they were.
        if (uiState.places.isNotEmpty()) {
            showPlaces(uiState.places)
        }
    }

    override fun onDestroyView() {
        binding.run {
            // The mediator is detached before the adapter is cleared, so it stops reacting to the
            // pager while the pager drops its adapter.
            tabLayoutMediator?.detach()
            vpPages.adapter = null
        }
        super.onDestroyView()
    }

    private fun showBanners(banners: List<Banner>, bannersVersion: String) {
        binding.run {
            // With no banners, the view is removed from the layout instead of showing an empty
            // strip.
            if (banners.isEmpty()) {
                bannerView.visibility = View.GONE
            } else {
                // viewModel::openUrl is passed as the handler the banner view uses for a banner's
                // URL.
                bannerView.setBanners(banners, bannersVersion, viewModel::openUrl)
                bannerView.visibility = View.VISIBLE
            }
        }
    }

    private fun showPlaces(places: List<Place>) {
        binding.run {
            // The fragment is passed to the adapter as its host.
            val adapter = PlacesPagerAdapter(places, this@PromotionsFragment)
            vpPages.adapter = adapter
            val inflater = LayoutInflater.from(requireContext())
            // For each position, the tab gets a custom view. The icon is shown only when the
            // adapter returns a resource, otherwise it is gone, and the label comes from the page
            // title.
            tabLayoutMediator = vpPages.attachTabLayoutMediator(tabs) { tab, position ->
                val tabChildView = IconLabelItemBinding.inflate(inflater, tabs, false)
                val iconRes = adapter.getIconRes(position)
                if (iconRes != null) {
                    tabChildView.iconImage.setImageResource(iconRes)
                    tabChildView.iconImage.visibility = View.VISIBLE
                } else {
                    tabChildView.iconImage.visibility = View.GONE
                }
                tabChildView.labelText.text = adapter.getPageTitle(position)
                tab.customView = tabChildView.root
            }
            // getTabAt(0) is null when the adapter has no pages, so nothing is selected in that
            // case.
            tabs.postIfAttached { tabs.getTabAt(0)?.select() }
        }
    }
}
