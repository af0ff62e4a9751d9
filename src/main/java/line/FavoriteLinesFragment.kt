/*
 * Shows a list of favorite lines, with an optional app bar, a toolbar menu, pull-to-refresh and an
 * empty-state view. The two arguments built by newInstance decide whether the cyber variant of the
 * presenter and adapter is used, and whether the app bar is shown. Most user actions (back, menu,
 * refresh, line clicks) are passed straight to the presenter. The presenter also hears about the
 * adapter's new item count after each removal. The adapter observer is registered in onViewReady
 * and unregistered in onDestroyView, so each view instance holds exactly one registration.
 */
package line

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.DimenRes
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.core.viewmodel.BackPressHandler
import app.coroutines.DimensionUtils
import app.coroutines.dispatchBackPressed
import org.koin.core.parameter.parametersOf
import functions.TriFunction
import app.databinding5.SportCouponBinding
import io.monolith.feature.sport.lines.list.presentation.favorite.FavoriteLinesPresenter
import sport.lines.base.BaseLinesFragment
import app.bootstrap.IdRes
import linesres.MenuRes
import moxy.ktx.moxyPresenter
import sport.lines.adapter.ChampLinesAdapter
import sport.lines.adapter.SubLinesAdapter

class FavoriteLinesFragment : BaseLinesFragment<SportCouponBinding>(), FavoriteLinesView, BackPressHandler {

    override val presenter: FavoriteLinesPresenter by moxyPresenter {
        // The presenter gets the HAS_CYBER flag from the fragment arguments, which is false if
        // missing, as a Koin parameter when Moxy first creates it.
        scope.get<FavoriteLinesPresenter> { parametersOf(requireArguments().getBoolean(HAS_CYBER, false)) }
    }

    // Reports the remaining item count to the presenter whenever lines are removed from the list
    private val itemRangeObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // Sends the adapter's count after the removal, not the removed range, so the presenter
            // can tell when the list has become empty.
            presenter.onItemsRemoved(linesAdapter.itemCount)
        }
    }

    override fun resetList() {
        linesAdapter.removeNonFavoriteLines()
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, SportCouponBinding> =
        { inflater, container, attachToRoot -> SportCouponBinding.inflate(inflater, container, attachToRoot) }

    override fun onViewReady() {
        super.onViewReady()

        // Without the SHOW_APPBAR_LAYOUT argument the flag reads false, so the app bar is hidden.
        binding.appBarLayout.setVisibility(if (requireArguments().getBoolean(SHOW_APPBAR_LAYOUT)) View.VISIBLE else View.GONE)
        // Tying the callback to this fragment's view removes it automatically when the view's
        // lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }

        with(binding.toolbar) {
            setNavigationIcon(DrawableRes.icBack)
            // Goes through the back-press dispatch rather than calling the presenter directly, so
            // the toolbar arrow behaves the same as the system back button.
            setNavigationOnClickListener { this@FavoriteLinesFragment.dispatchBackPressed() }

            inflateMenu(MenuRes.favoriteLines)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.getItemId()) {
                    IdRes.menuAction -> presenter.onMenuItemClick()
                }
                // Returning false reports every menu click as not consumed.
                false
            }
        }

        linesBinding.emptyView.setText(getString(StringRes.favoriteLinesEmpty))
        linesBinding.emptyView.setImageResource(DrawableRes.icEmpty)

        linesAdapter.registerAdapterDataObserver(itemRangeObserver)

        binding.swipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override val linesBinding
        get() = binding.listBinding

    override fun hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false)
    }

    override fun createAdapter(): SubLinesAdapter {
        // When HAS_CYBER is set, a ChampLinesAdapter is built and each of its click callbacks is
        // forwarded to the presenter; otherwise the base class builds the adapter.
        return if (requireArguments().getBoolean(HAS_CYBER)) {
            val adapter = ChampLinesAdapter(requireContext())
            adapter.onLineClick = { line, event, items -> presenter.onLineClick(line, event, items) }
            adapter.onFavoriteLineClick = { lineId, add -> presenter.onFavoriteLineClick(lineId, add) }
            adapter.onFavoriteSubCategoryClick = { id, isSpecial -> presenter.onFavoriteSubCategoryClick(id, isSpecial) }
            adapter.onOutcomeClick = { event, item -> presenter.onOutcomeClick(event, item) }
            adapter
        } else {
            super.createAdapter()
        }
    }

    override fun createItemAnimator(): RecyclerView.ItemAnimator? {
        // Returns the animator the RecyclerView already has, so the list keeps its existing
        // animation.
        return linesBinding.recyclerView.itemAnimator
    }

    override fun onBackPressed(): Boolean {
        // An expanded one-click bottom sheet takes the back press first: it collapses, and the
        // press counts as handled.
        if (binding.bottomSheetOneClick.isExpanded()) {
            binding.bottomSheetOneClick.collapse()
            return true
        }
        // The qualified super call picks BackPressHandler's implementation rather than
        // BaseLinesFragment's.
        return super<BackPressHandler>.onBackPressed()
    }

    override fun highlightLine(lineId: Long) {
        linesAdapter.highlightLine(lineId)
    }

    /**
     * Enabling and disabling is ignored on this screen.
     */
    override fun setEnabled(enabled: Boolean) = Unit

    override fun applyListPadding() {
        // Horizontal and vertical padding are fixed dp values converted for the screen density;
        // the bottom padding comes from a dimension resource, truncated to whole pixels.
        val vertical = DimensionUtils.dpToPx(requireContext(), 6)
        val horizontal = DimensionUtils.dpToPx(requireContext(), 10)
        val bottom = requireContext().getResources().getDimension(DimenRes.listBottomPadding).toInt()
        linesBinding.recyclerView.setPadding(horizontal, vertical, horizontal, bottom)
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down so the observer does not outlive the view;
        // onViewReady registers it again for the next view.
        linesAdapter.unregisterAdapterDataObserver(itemRangeObserver)
        super.onDestroyView()
    }

    companion object {
        private const val HAS_CYBER = "cyber"
        private const val SHOW_APPBAR_LAYOUT = "show_appbar_layout"

        /**
         * showAppbarLayout defaults to false, so callers that leave it out get a list with no app
         * bar.
         */
        fun newInstance(cyber: Boolean, showAppbarLayout: Boolean = false) = FavoriteLinesFragment().apply {
            arguments = bundleOf(HAS_CYBER to cyber, SHOW_APPBAR_LAYOUT to showAppbarLayout)
        }
    }
}
