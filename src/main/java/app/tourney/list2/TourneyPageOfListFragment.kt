/*
 * Shows one page of a tourney list for a single date, which is passed in the arguments bundle as a
 * Long. The date goes to the Koin-built view model, which loads the tourneys. Each new state
 * reaches renderState, which either fills a two-column grid or shows the title when the list is
 * empty. Link clicks in the adapter are passed back to the view model, and highlightTourney lets
 * the host refresh one item.
 */
package app.tourney.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseUiStateFragment
import app.binding.pager.RecyclerTextBinding
import app.tourney.dates.TourneysAdapter
import brarono.app.core.data.model.tourney.SomeTourney
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TourneyPageOfListFragment :
    BaseUiStateFragment<RecyclerTextBinding, TourneyPageOfListUiState, Any, TourneyPageOfListViewModel>() {
    override val viewModel: TourneyPageOfListViewModel by viewModel {
        // The date is read from the arguments rather than from selectedDate, so the value survives
        // when the fragment is recreated.
        parametersOf(requireArguments().getLong(ARG_DATE))
    }

    var selectedDate: Long? = null
    private val adapter: TourneysAdapter by lazy {
        TourneysAdapter(requireContext(), 4, 3).apply {
            setLinkListener(object : TourneysAdapter.LinkClickListener {
                override fun openLink(url: String) {
                    viewModel.openUrl(url)
                }
            })
        }
    }

    companion object Factory {

        private const val ARG_DATE = "arg_date"

        fun newInstance(dateStartTime: Long): TourneyPageOfListFragment {
            return TourneyPageOfListFragment().apply {
                selectedDate = dateStartTime
                arguments = bundleOf(
                    ARG_DATE to dateStartTime
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerTextBinding
        get() = RecyclerTextBinding::inflate

    override fun unbindUiState() {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter's view type is used directly as the span width, so for this
                // two-column grid it must be 1 or 2.
                return adapter.getTourneyViewType(position)
            }
        }
        binding.recycler.run {
            this.layoutManager = layoutManager
            adapter = this@TourneyPageOfListFragment.adapter
        }
    }

    fun highlightTourney(id: Int) {
        adapter.notifyTourneyChanged(id)
    }

    override fun renderState(prevUiState: TourneyPageOfListUiState?, uiState: TourneyPageOfListUiState) {
        // A null list means nothing has loaded yet, so the current views are left untouched.
        uiState.tourneys?.let {
            showTourneys(it)
        }
    }

    private fun showTourneys(tourneys: List<SomeTourney>) {
        if (tourneys.isEmpty()) {
            binding.recycler.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            adapter.setTourneys(tourneys)
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached here to let the old RecyclerView
        // be released.
        binding.recycler.adapter = null
        super.onDestroyView()
    }
}
