/*
 * Shows the history filter selector: it stores a query and an optional group type in its
 * arguments, passes both to a presenter resolved from its Koin scope, and supplies an adapter
 * whose changes animate the parent layout's bounds.
 */
package app.filter.view

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.transition.TransitionView
import filter.selector.BaseFilterSelectorFragment
import app.filter.ui2.FilterAdapter
import io.monolith.feature.filter.history.presentation.HistoryFilterPresenter
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class HistoryFilterFragment : BaseFilterSelectorFragment(), HistoryFilterView {

    companion object {
        fun newInstance(query: HistoryFilterQuery, filterGroupType: FilterGroupTypeWrapper?): HistoryFilterFragment =
            HistoryFilterFragment().apply {
                // The keys must match those read when the presenter is built; the group type may
                // be stored as null.
                arguments = bundleOf("query" to query, "group_type" to filterGroupType)
            }
    }

    override val presenter by moxyPresenter {
        scope.get<HistoryFilterPresenter> {
            // Throws if the fragment was created without arguments or the query is absent.
            val query = requireArguments().getSerializable("query") as HistoryFilterQuery
            val groupType = requireArguments().getParcelable<FilterGroupTypeWrapper>("group_type")
            parametersOf(query, groupType)
        }
    }

    private val filterState by lazy {
        TransitionView(context = requireContext()) {
            // If this runs while the fragment has no view, requireView throws.
            TransitionManager.beginDelayedTransition(requireView().parent as ViewGroup, ChangeBounds().setDuration(300))
        }
    }

    override val filterAdapter: FilterAdapter get() = filterState

    fun getPresenter2(): HistoryFilterPresenter = presenter
}
