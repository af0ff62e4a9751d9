/*
 * Hosts a pager of sub-categories for one super category, with tabs, a toolbar menu,
 * pull-to-refresh and a one-click sheet. The view model is built from the `SuperCategoryInfo`
 * stored in the arguments by `newInstance`. `unbindUiState` wires clicks and back presses to
 * view-model calls. `renderState` pushes each state onto the views, and rebuilds the pager only
 * when the sub-category list changes. `onDestroyView` tears the mediator and adapter down before
 * the base class runs.
 */
package sport.supercategory

import android.os.Build
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.core.viewmodel.BackPressHandler
import app.base.BaseUiStateFragment
import sport.category.SubCategoryPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import coupon.CouponMenu
import resources.coupon.CouponViewIds
import databinding.FragmentSupercategoryBinding
import app.coroutines.attachTabLayoutMediator
import app.coroutines.dispatchBackPressed
import app.coroutines.setTabsEnabled
import app.sport.model.SuperCategoryInfo
import brarono.app.core.data.model.sport.SubCategory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.bootstrap.DrawableRes

class SuperCategoryFragment : BaseUiStateFragment<FragmentSupercategoryBinding, SuperCategoryUiState, Any, SuperCategoryViewModel>(), BackPressHandler {

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Reads the info under the same key `newInstance` writes and hands it to Koin as the view
     * model's parameter; if the key is absent the parameter is null.
     */
    override val viewModel: SuperCategoryViewModel by viewModel {
        val bundle = requireArguments()
        // getParcelable(String, Class) is only available from API 33
        val info = if (Build.VERSION.SDK_INT < 33) {
            bundle.getParcelable<SuperCategoryInfo>("super_category_info")
        } else {
            bundle.getParcelable("super_category_info", SuperCategoryInfo::class.java)
        }
        parametersOf(info)
    }

    override val bindingInflater = FragmentSupercategoryBinding::inflate

    /**
     * Tab clicks and swiping are switched together, so the user cannot change pages by either
     * route while disabled.
     */
    private fun setSubCategoryEnabled(binding: FragmentSupercategoryBinding, enable: Boolean) {
        binding.tlSubCategory.setTabsEnabled(enable)
        binding.vpSubCategory.isUserInputEnabled = enable
    }

    override fun unbindUiState() {
        // The callback is registered with this fragment's view as owner, so it is removed when the
        // view's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }
        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener {
                dispatchBackPressed()
            }
            inflateMenu(CouponMenu.MAIN)
            // Returns false for every item, so no click is reported as consumed; ids other than
            // the three listed are ignored.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    CouponViewIds.SEARCH -> {
                        viewModel.openSearchLines()
                    }
                    CouponViewIds.FAVORITES -> {
                        viewModel.openFavoriteLines()
                    }
                    CouponViewIds.ONE_CLICK -> {
                        viewModel.checkAuthAndRedirect()
                    }
                }
                false
            }
        }
        binding.button.setOnClickListener {
            viewModel.openHome()
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reloadSubCategories()
        }
    }

    override fun onBackPressed(): Boolean {
        if (binding.oneClickSheet.isExpanded()) {
            binding.oneClickSheet.collapse()
            return true
        }
        // When the sheet is collapsed, the press falls through to the interface's default
        // handling.
        return super<BackPressHandler>.onBackPressed()
    }

    override fun onDestroyView() {
        // Releases the tab binding and the adapter, which is built with this fragment, before the
        // view goes away.
        tabLayoutMediator?.detach()
        binding.vpSubCategory.adapter = null
        super.onDestroyView()
    }

    private fun setOneClickBetIcon(binding: FragmentSupercategoryBinding, enabled: Boolean) {
        val iconRes = if (enabled) DrawableRes.ONE_CLICK_ON else DrawableRes.ONE_CLICK_OFF
        val item = binding.toolbar.menu.findItem(CouponViewIds.ONE_CLICK)
        // If the menu has not been inflated yet, `findItem` yields null and the icon is left
        // unchanged.
        item?.icon = ContextCompat.getDrawable(requireContext(), iconRes)
    }

    private fun setupSubCategories(binding: FragmentSupercategoryBinding, subCategories: List<SubCategory>, info: SuperCategoryInfo) {
        if (subCategories.isNotEmpty()) {
            val adapter = SubCategoryPagerAdapter(
                fragment = this,
                sportId = info.sportId,
                superCategoryId = info.superCategoryId,
                lineType = info.lineType,
                subCategories = subCategories
            )
            binding.vpSubCategory.adapter = adapter
            binding.vpSubCategory.offscreenPageLimit = 1
            // Any previous mediator is detached first so that only one keeps the tabs in step with
            // the pager.
            tabLayoutMediator?.detach()
            tabLayoutMediator = binding.vpSubCategory.attachTabLayoutMediator(binding.tlSubCategory) { tab, position ->
                tab.text = adapter.getTitle(position)
            }

            // Example: with sub-category ids [3, 7, 9] and default 7, the index is 1 and page 1 is
            // shown without animation; a null or missing default gives -1 and no jump.
            val index = subCategories.indexOfFirst { it.id == info.defaultSubCategoryId }
            if (index != -1) {
                binding.vpSubCategory.setCurrentItem(index, false)
            }
        } else {
            binding.vpSubCategory.adapter = null
        }
    }

    override fun renderState(prevUiState: SuperCategoryUiState?, uiState: SuperCategoryUiState) {
        with(binding) {
            toolbar.title = uiState.toolbarTitle
            swipeRefresh.isRefreshing = uiState.refreshing.isRefreshing
            llEmpty.isVisible = uiState.showEmpty
            setSubCategoryEnabled(binding, uiState.enableSwiping)
            setOneClickBetIcon(binding, uiState.oneClickBetEnabled)
            // On the first render `prevUiState` is null, so the pager is always set up once, even
            // for an empty list, which clears the adapter.
            if (prevUiState?.subCategories != uiState.subCategories) {
                setupSubCategories(binding, uiState.subCategories, uiState.info)
            }
        }
    }

    companion object {
        fun newInstance(
            sportId: Long,
            superCategoryId: Long,
            superCategoryTitle: String,
            defaultSubCategoryId: Long?,
            lineType: Int
        ): SuperCategoryFragment =
            SuperCategoryFragment().apply {
                arguments = bundleOf(
                    "super_category_info" to SuperCategoryInfo(
                        sportId = sportId,
                        superCategoryId = superCategoryId,
                        superCategoryTitle = superCategoryTitle,
                        defaultSubCategoryId = defaultSubCategoryId,
                        lineType = lineType
                    )
                )
            }
    }
}
