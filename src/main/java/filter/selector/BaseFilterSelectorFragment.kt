/*
 * Shows filter groups in a dismissible fragment and forwards each user action to a presenter,
 * which drives the screen back through the FilterSelectorView methods. setupViews must run before
 * anything else, because it installs the layout manager, the adapter and the callbacks that the
 * other methods rely on. Scroll positions go to presenter.onScroll, and adapter selection changes
 * go to the presenter. Switching between the full list and a single group animates the parent's
 * bounds over 200 ms. Subclasses supply the adapter and the presenter.
 */
package filter.selector

import app.filter.ui2.FilterAdapter
import android.content.DialogInterface
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.DialogFilterSelectorBinding
import io.monolith.feature.filter.common.presentation.BaseFilterSelectorPresenter
import brarono.app.core.data.model.filter.FilterGroup
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment

abstract class BaseFilterSelectorFragment : BaseMvpFragment<DialogFilterSelectorBinding>(), FilterSelectorView {

    protected abstract val filterAdapter: FilterAdapter

    protected abstract val presenter: BaseFilterSelectorPresenter<*, *>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFilterSelectorBinding =
        DialogFilterSelectorBinding::inflate

    override fun hideLocalLoading() {
        binding.loadingView.isGone = true
    }

    override fun setScrollUpButtonVisible(show: Boolean) {
        // The visibility checks make repeated calls with the same value do nothing, so a running
        // animation is not restarted.
        if (show && !binding.btnScrollUp.isVisible) {
            binding.btnScrollUp.isVisible = true
            // The button starts at zero scale so that it grows into view.
            binding.btnScrollUp.scaleX = 0f
            binding.btnScrollUp.scaleY = 0f
            binding.btnScrollUp.animate()
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(200)
                .start()
        } else if (!show && binding.btnScrollUp.isVisible) {
            binding.btnScrollUp.scaleX = 1f
            binding.btnScrollUp.scaleY = 1f
            binding.btnScrollUp.animate()
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(200)
                .withEndAction {
                    // The end action runs after 200 ms, and the view may be destroyed by then, so
                    // hideScrollUpButton checks for a binding first.
                    hideScrollUpButton()
                }
                .start()
        }
    }

    override fun setClearButtonVisible(show: Boolean) {
        binding.btnClearFilters.isVisible = show
    }

    override fun showLocalLoading() {
        binding.loadingView.isVisible = true
    }

    override fun scrollToFirstVisibleGroup() {
        // This cast needs the LinearLayoutManager installed in setupViews.
        val firstVisibleItem = (binding.itemsList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The adapter maps an item position to the header of the group that contains it, so the
        // list snaps to the start of that group.
        val firstVisibleGroup = filterAdapter.findGroupHeaderPosition(firstVisibleItem)
        binding.itemsList.scrollToPosition(firstVisibleGroup)
    }

    override fun setupViews() {
        binding.arrowImage.setOnClickListener { v -> onSelectAllClick(v) }
        binding.actionButton.setOnClickListener { v -> onClearClick(v) }
        binding.btnClearFilters.setOnClickListener { v -> onDoneClick(v) }
        binding.btnScrollUp.setOnClickListener { v -> onScrollUpClick(v) }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.layoutManager = layoutManager
        // The listener reports the first visible position on every scroll event, whatever the
        // direction.
        binding.itemsList.addOnScrollListener(FilterListScrollListener(layoutManager, this))
        binding.itemsList.adapter = filterAdapter
        binding.itemsList.itemAnimator = null

        // The adapter's selection callbacks go straight to the presenter, so the adapter holds no
        // selection logic of its own.
        filterAdapter.onFilterArgSelectionChanged = presenter::onFilterArgSelectionChanged
        filterAdapter.onFilterArgsCleared = presenter::onFilterArgsCleared
    }

    override fun setFilterGroups(filterGroups: List<FilterGroup>) {
        // The transition must begin before the adapter changes, so that the bounds change it
        // causes is animated; the parent must be a ViewGroup or the cast throws.
        TransitionManager.beginDelayedTransition((requireView().parent) as ViewGroup, ChangeBounds().setDuration(200))
        filterAdapter.addGroups(filterGroups)
    }

    override fun showFilterList(filters: List<FilterGroup>) {
        binding.subtitleText.setText(StringRes.filters)
        TransitionManager.beginDelayedTransition((requireView().parent) as ViewGroup, ChangeBounds().setDuration(200))
        filterAdapter.setGroups(filters)
    }

    override fun onDestroyView() {
        // The adapter is a fragment property that outlives the view, so it is detached here to
        // drop its link to the old RecyclerView.
        binding.itemsList.adapter = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        presenter.onDismissed()
        super.onDismiss(dialog)
    }

    override fun showFilterGroup(filter: FilterGroup) {
        // A non-empty titleString wins; otherwise titleResId is resolved; with neither, the
        // subtitle is blank. For example, a null titleString and a set titleResId give that
        // resource's string.
        val subtitle: CharSequence? = when {
            !filter.header.titleString.isNullOrEmpty() -> filter.header.titleString
            filter.header.titleResId != null -> getString(filter.header.titleResId!!)
            else -> ""
        }
        binding.subtitleText.text = subtitle
        TransitionManager.beginDelayedTransition((requireView().parent) as ViewGroup, ChangeBounds().setDuration(200))
        filterAdapter.showGroup(filter)
    }

    private fun onSelectAllClick(v: View) {
        presenter.onShowAllClicked()
    }

    private fun onClearClick(v: View) {
        presenter.onClearClicked()
    }

    private fun onDoneClick(v: View) {
        presenter.onDoneClicked()
    }

    private fun onScrollUpClick(v: View) {
        presenter.onScrollUp()
    }

    private fun hideScrollUpButton() {
        if (hasBinding()) {
            binding.btnScrollUp.isGone = true
        }
    }

    companion object

    /**
     * findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is visible,
     * and that value is passed to the presenter unchanged.
     */
    class FilterListScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: BaseFilterSelectorFragment,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisibleIndex = manager.findFirstVisibleItemPosition()
            fragment.presenter.onScroll(firstVisibleIndex)
        }
    }

}
