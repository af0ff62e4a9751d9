/*
 * Runs a sports screen with a toolbar, two tabs, a horizontal category strip, a filter bottom
 * panel and pull-to-refresh. It passes user actions to the presenter and applies the presenter's
 * view commands to the same widgets. onViewReady sets up listeners and adapters once the binding
 * exists. Subclasses supply the presenter, the title and the category adapter. Category clicks
 * store their position here and go to the presenter. The presenter later drives highlighting and
 * scrolling through onCategoryClick and scrollToSelectedTab. Both adapters are detached in
 * onDestroyView before the base class tears the view down.
 */
package sport.main.ui

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import app.core.resources.StringRes
import app.core.viewmodel.BackPressHandler
import app.core.viewmodel.BaseBindingFragment
import app.core.viewmodel.DrawerController
import app.coroutines.getScreenWidth
import app.coroutines.setOnTabSelectedCallbacks
import app.filter.ui2.FilterGroupAdapter
import category.ui.SportViewState
import app.ui.sport.SportScreenBinding
import io.monolith.feature.sport.main.common.presentation.BaseSportPresenter
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.utils.CenterLinearLayoutManager
import functions.TriFunction
import resources.SportMenu
import sportids.SportViewIds
import category.SportCategory

abstract class SportFragment :
    BaseBindingFragment<SportScreenBinding>(),
    SportView,
    BackPressHandler,
    DrawerController {

    protected companion object

    protected abstract val presenter: BaseSportPresenter<*>
    protected abstract val titleRes: Int
    protected abstract val categoryAdapter: SportViewState

    /**
     * Changed only by selectTab and true exactly when that position is 0; subclasses can read it
     * but not set it.
     */
    protected var isFirstTab: Boolean = true
        private set
    /**
     * Overwritten with the adapter position on each category click.
     */
    private var selectedPosition: Int = 0

    /**
     * Lazy, so the abstract presenter is first read when the panel is set up in onViewReady, after
     * the subclass exists. The same instance outlives view recreation.
     */
    private val filterAdapter: FilterGroupAdapter by lazy {
        FilterGroupAdapter().apply {
            setOnItemClickListener(presenter::onFilterGroupClick)
            setOnRemoveClickListener(presenter::onFilterGroupRemoveClick)
        }
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, SportScreenBinding> =
        SportScreenBinding::inflate

    override fun onViewReady() {
        with(binding.toolbar) {
            this.setTitle(titleRes)
            inflateMenu(SportMenu.toolbar)
            setOnMenuItemClickListener(::onToolbarMenuItemClick)
            setNavigationIcon(DrawableRes.icNavigation)
            setNavigationOnClickListener(::onNavigationClick)
        }
        with(binding.tabLayout) {
            // Tab position 0 is the first line and 1 is the second; presenter.onTabSelected
            // receives these positions.
            addTab(binding.tabLayout.newTab().apply {
                setText(StringRes.firstLineTitle)
                view.rootView.id = IdRes.firstLineTab
            })
            addTab(binding.tabLayout.newTab().apply {
                setText(StringRes.secondLineTitle)
                view.rootView.id = IdRes.secondLineTab
            })

            // Only selection is forwarded, so tapping the already selected tab does not reach the
            // presenter.
            setOnTabSelectedCallbacks(onTabSelected = { tab -> presenter.onTabSelected(tab.position) })
        }

        with(binding.recyclerView) {
            // With no item animator, resubmitted categories are redrawn without change animations.
            itemAnimator = null
            // Children are measured at each layout: the scroll to the chosen sport can lay the row out before its
            // first measure (0 high), and a kept 0 height left the "All" chip undrawn.
            layoutManager = CenterLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                .apply { isMeasurementCacheEnabled = false }
        }

        categoryAdapter.setOnCategoryClickListener { category, position ->
            selectedPosition = position
            presenter.onCategorySelected(category)
        }
        binding.recyclerView.adapter = categoryAdapter

        with(binding.bottomPanel) {
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = filterAdapter
        }

        binding.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        binding.bottomPanel.image.setOnClickListener(::onFilterButtonClick)
        binding.iconView.setOnClickListener(::onFilterToggleClick)
    }

    override fun setCategories(categories: List<SportCategory>, live: Boolean) = categoryAdapter.submitCategories(categories, live)

    override fun selectTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.let {
            // Selecting a different tab fires the tab-selected callback and so calls
            // presenter.onTabSelected. An out-of-range position finds no tab, yet isFirstTab is
            // still updated.
            if (!it.isSelected) it.select()
        }
        isFirstTab = position == 0
    }

    override fun setEnabled(enabled: Boolean) {
        val iconRes = when {
            enabled -> DrawableRes.icToggleEnabled
            else -> DrawableRes.icToggleDisabled
        }
        binding.iconView.setImageResource(iconRes)
        // The selected state is kept in step with the icon so state-dependent styling matches.
        binding.iconView.isSelected = enabled
    }

    override fun setFilterVisible(show: Boolean) {
        binding.bottomPanel.container.isVisible = show
    }

    override fun setFilterApplyEnabled(show: Boolean) {
        binding.bottomPanel.header.root.isVisible = show
    }

    override fun showFilterGroups(groups: List<FilterGroup>, selectedCount: Int) {
        filterAdapter.updateItems(groups)
        with(binding.bottomPanel) {
            // The badge shows only when a filter is chosen: a count of 3 shows "3", and 0 hides
            // the card.
            card.isVisible = selectedCount > 0
            title.text = selectedCount.toString()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only to collapse an expanded one-click sheet; otherwise the base
        // handling decides.
        return if (binding.oneClickSheet.isExpanded()) {
            binding.oneClickSheet.collapse()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /** The screen came back to the front: its sports and lines are loaded again. */
    override fun showSingleEvent() = presenter.onRefresh()

    override fun onCategoryClick(category: SportCategory) {
        categoryAdapter.setSelectedCategory(category)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        binding.refreshLayout.isEnabled = enabled
    }

    /**
     * Smooth scroll when animated or at the first position, otherwise an instant scroll
     * that centers the selected category
     */
    override fun scrollToSelectedTab(animated: Boolean) {
        // Worked example: on a 1080-wide screen with a 200-wide item, the offset is 540 - 100 =
        // 440, so the item's centre lands at 540. If the item is not laid out, its start edge
        // lands at 540.
        val position = categoryAdapter.getSelectedIndex()
        when {
            animated || position == 0 -> {
                binding.recyclerView.smoothScrollToPosition(position)
            }

            /** Иначе скролим в центр */
            else -> {
                // The offset is half the screen width minus half the width of the selected item
                // view, or 0 when that view is not laid out.
                val scrollTo = requireContext().getScreenWidth() / 2 -
                        (binding.recyclerView.layoutManager?.findViewByPosition(position)?.width ?: 0) / 2
                (binding.recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(position, scrollTo)
            }
        }
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            SportViewIds.search -> presenter.onSearchClick()
            SportViewIds.notifications -> presenter.onNotificationsClick()
        }
        // Returns false even for handled items, so the click is not reported as consumed.
        return false
    }

    private fun onNavigationClick(view: View) = presenter.onBackClick()

    private fun onRefreshRequested() = presenter.onRefresh()

    private fun onFilterButtonClick(view: View) = presenter.onFilterClick()

    private fun onFilterToggleClick(view: View) = presenter.onFilterToggle()

    override fun onDestroyView() {
        // Adapters are fields that outlive the view, so they are detached from the recyclers
        // before the view is destroyed.
        binding.recyclerView.adapter = null
        binding.bottomPanel.recyclerView.adapter = null
        super.onDestroyView()
    }
}
