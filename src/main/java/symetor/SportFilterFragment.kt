/*
 * Shows a sport filter selector whose presenter is built from the query and optional group type
 * that newInstance stores in the arguments, while the base fragment works through the selectable
 * adapter exposed as filterAdapter.
 */
package symetor

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.filter.ui2.FilterAdapter
import filter.selector.BaseFilterSelectorFragment
import io.monolith.feature.filter.sport.presentation.SportFilterPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import org.koin.core.parameter.parametersOf
import ui.filter.SelectableFilterAdapter

class SportFilterFragment : BaseFilterSelectorFragment(), SportFilterView {

    /**
     * Arguments must come from newInstance: a missing "query" entry fails the non-null cast, while
     * a missing group type is passed as null.
     */
    override val presenter by moxyPresenter {
        scope.get<SportFilterPresenter> {
            parametersOf(
                requireArguments().getSerializable(
                    "query"
                ) as SportFilterQuery,
                (requireArguments().getParcelable(
                    "group_type"
                ) as FilterGroupTypeWrapper?)
            )
        }
    }

    private val adapter by lazy {
        SelectableFilterAdapter(requireContext()) {
            // Each adapter callback animates bounds changes in the parent view over 300 ms.
            TransitionManager.beginDelayedTransition(
                requireView().parent as ViewGroup, ChangeBounds().setDuration(300)
            )
        }
    }

    override val filterAdapter: FilterAdapter
        get() = adapter

    companion object {
        fun newInstance(
            query: SportFilterQuery,
            filterGroupType: FilterGroupTypeWrapper?
        ) = SportFilterFragment().apply {
            // These keys must match the ones read when building the presenter.
            arguments = bundleOf(
                "query" to query,
                "group_type" to filterGroupType
            )
        }
    }

}
