/*
 * Builds a filter-selector screen whose presenter and list adapter are both created from the
 * fragment's arguments and context. newInstance packs the query and an optional group type into
 * the arguments bundle. The moxyPresenter factory reads them back and hands both to the Koin scope
 * as presenter parameters. The base fragment reaches the list through filterAdapter.
 */
package app.casino.filter

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import filter.selector.BaseFilterSelectorFragment
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import app.filter.ui2.FilterAdapter
import io.monolith.feature.filter.casino.presentation.CasinoFilterPresenter
import moxy.ktx.moxyPresenter
import filters.ProviderFilterAdapter
import org.koin.core.parameter.parametersOf

class CasinoFilterFragment : BaseFilterSelectorFragment(), CasinoFilterView {

    override val presenter: CasinoFilterPresenter by moxyPresenter {
        scope.get<CasinoFilterPresenter> {
            // The query must be present, because a missing argument makes this non-null cast fail.
            val query: CasinoFilterQuery = requireArguments().getSerializable(PARAM_QUERY) as CasinoFilterQuery
            // May be null, since newInstance accepts a null group type.
            val group = requireArguments().getParcelable<FilterGroupTypeWrapper>(PARAM_GROUP_TYPE)
            parametersOf(query, group)
        }
    }

    /**
     * Lazy because requireContext and requireView only work once the fragment is attached and its
     * view exists; filterAdapter therefore returns this one instance on every call.
     */
    private val adapter by lazy {
        ProviderFilterAdapter(
            requireContext(),
            requestTransition = {
                TransitionManager.beginDelayedTransition(
                    requireView().parent as ViewGroup,
                    ChangeBounds().setDuration(300L),
                )
            },
        )
    }

    override val filterAdapter: FilterAdapter get() {
        return adapter
    }

    companion object {
        private const val PARAM_QUERY = "query"
        private const val PARAM_GROUP_TYPE = "group_type"

        fun newInstance(query: CasinoFilterQuery, filterGroupType: FilterGroupTypeWrapper?) =
            CasinoFilterFragment().apply {
                arguments = bundleOf(
                    PARAM_QUERY to query,
                    PARAM_GROUP_TYPE to filterGroupType,
                )
            }
    }
}
