/*
 * Shows one page of betting-market outcome groups for a line in a RecyclerView, driven by a Moxy
 * presenter that Koin builds from the line id, category and page position that newInstance stores
 * in the fragment arguments. The presenter sends groups, selection, odd arrows and favourite flags
 * through the OutcomeView calls. Each call goes to a single adapter that exists only from the
 * first showOutcomeGroups call until onDestroyView. Clicks go from the adapter back to the
 * presenter, and changes in the adapter are reported to the host through onOutcomesSizeChange.
 */
package app.ui.outcome

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.viewmodel.BaseBindingFragment
import org.koin.core.parameter.parametersOf
import app.dorranix.MatchOutcomeAdapter
import io.monolith.feature.sport.match.databinding.FragmentMarketBinding
import io.monolith.feature.sport.match.presentation.market.MarketPresenter
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.markets.OutcomeGroup
import moxy.ktx.moxyPresenter

class MarketFragment : BaseBindingFragment<FragmentMarketBinding>(),
    OutcomeView {

    /**
     * moxyPresenter runs this factory once, when the presenter is first needed. Bundle getters
     * return 0 for a missing id or position, and a missing category becomes an empty string.
     */
    private val presenter: MarketPresenter by moxyPresenter {
        scope.get<MarketPresenter>(MarketPresenter::class, null) {
            val args = requireArguments()
            val lineId = args.getLong(LINE_ID_KEY)
            val category = args.getString(CATEGORY_KEY, "")
            // Remembered so that outcome count changes can be reported for this page
            selectedPosition = args.getInt(POSITION)
            parametersOf(lineId, category, selectedPosition)
        }
    }

    /**
     * Stays -1 until the page position is read from the arguments.
     */
    private var selectedPosition = -1

    /**
     * The host must assign this before the adapter sends its first change notification, because
     * reading an unset lateinit property throws. It receives the page position and the adapter's
     * current item count.
     */
    lateinit var onOutcomesSizeChange: (position: Int, size: Int) -> Unit

    private var outcomesAdapter: MatchOutcomeAdapter? = null

    override fun createBindingInflater() = FragmentMarketBinding::inflate

    override fun onViewReady() {
        // Reads the position from the arguments again, so it is set here whether or not the
        // presenter factory has run yet.
        selectedPosition = requireArguments().getInt(POSITION)
    }

    override fun selectOutcome(outcomeId: Long) {
        outcomesAdapter?.selectOutcome(outcomeId)
    }

    override fun showOutcomeGroups(outcomeItems: List<OutcomeGroup>, favoritesEnabled: Boolean) {
        with(binding) {
            // The adapter is built once per view, so favoritesEnabled from the first call is used and later
            // values are ignored. Later calls only replace the groups.
            if (outcomesAdapter == null) {
                outcomesAdapter = MatchOutcomeAdapter(favoritesEnabled).apply {
                    onOutcomeClick = presenter::onOutcomeClick
                    onFavoriteOutcomeGroupClick = presenter::onFavoriteOutcomeGroupClick
                    // Only whole-data-set notifications reach onChanged. Range notifications such
                    // as item inserts do not, so the host hears the new count only when the
                    // adapter reports a full change.
                    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onChanged() {
                            super.onChanged()
                            onOutcomesSizeChange(selectedPosition, itemCount)
                        }
                    })
                }
                rvOutcomes.adapter = outcomesAdapter
                rvOutcomes.layoutManager = LinearLayoutManager(context)
            }
            outcomesAdapter?.setOutcomeGroups(outcomeItems)
            // An empty list hides the RecyclerView and shows the empty placeholder, and a
            // non-empty list does the reverse.
            rvOutcomes.isVisible = outcomeItems.isNotEmpty()
            empty.isVisible = outcomeItems.isEmpty()
        }
    }

    override fun updateOddArrows(oddArrows: List<OddArrow>) {
        outcomesAdapter?.setOddArrows(oddArrows)
    }

    override fun setFavoritesActive(active: Boolean) {
        outcomesAdapter?.setAllOutcomesActive(active)
    }

    override fun setOutcomeGroupFavorite(outcomeGroupId: Long, favorite: Boolean) {
        outcomesAdapter?.updateFavorite(outcomeGroupId, favorite)
    }

    override fun resetOutcomes() {
        outcomesAdapter?.clearOutcomeSelection()
    }

    override fun onDestroyView() {
        // Clears the adapter references before the view is torn down.
        binding.rvOutcomes.adapter = null
        outcomesAdapter = null
        super.onDestroyView()
    }

    companion object {

        private const val LINE_ID_KEY = "lineId"

        private const val POSITION = "position"

        private const val CATEGORY_KEY = "category"

        fun newInstance(lineId: Long, category: String, position: Int): MarketFragment {
            return MarketFragment().apply {
                arguments = bundleOf(
                    LINE_ID_KEY to lineId,
                    CATEGORY_KEY to category,
                    POSITION to position
                )
            }
        }

    }

}
