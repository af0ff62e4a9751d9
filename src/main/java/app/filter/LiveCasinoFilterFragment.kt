package app.filter

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.filter2.ProviderFilterAdapter
import app.filter.ui2.FilterAdapter
import filter.selector.BaseFilterSelectorFragment
import io.monolith.feature.filter.quavera.presentation.LiveCasinoFilterPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import org.koin.core.parameter.parametersOf

class LiveCasinoFilterFragment : BaseFilterSelectorFragment(), LiveCasinoFilterView {

    /**
     * The presenter is built from the arguments bundle, so this fragment must be created through
     * newInstance; a missing "query" entry makes the cast fail.
     */
    override val presenter: LiveCasinoFilterPresenter by moxyPresenter {
        scope.get<LiveCasinoFilterPresenter> {
            parametersOf(
                requireArguments().getSerializable("query") as LiveCasinoFilterQuery,
                requireArguments().getParcelable<FilterGroupTypeWrapper>("group_type")
            )
        }
    }

    override val filterAdapter: FilterAdapter by lazy {
        ProviderFilterAdapter(requireContext()) {
            // Each adapter callback animates size changes of the parent container over 300 ms, so
            // rows that expand or collapse move smoothly instead of jumping.
            TransitionManager.beginDelayedTransition(
                requireView().parent as ViewGroup,
                ChangeBounds().setDuration(300L)
            )
        }
    }

    companion object {
        /**
         * The keys "query" and "group_type" must match the ones read by the presenter delegate;
         * the group type may be null.
         */
        fun newInstance(
            query: LiveCasinoFilterQuery,
            filterGroupType: FilterGroupTypeWrapper?
        ): LiveCasinoFilterFragment {
            return LiveCasinoFilterFragment().apply {
                arguments = bundleOf(
                    "query" to query,
                    "group_type" to filterGroupType
                )
            }
        }
    }
}
