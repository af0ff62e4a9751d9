/*
 * Shows a list of betting lines configured by an arguments bundle that newInstance writes and the
 * rest of the fragment reads back. The presenter comes from the Koin scope with the cyber and live
 * flags as parameters. It is then given sport id, count and super-category id before any use. The
 * cyber flag also turns off grouping and swaps the base adapter for a ChampLinesAdapter whose
 * clicks go to the presenter. applyPadding sets the recycler's padding.
 */
package app.betting.lines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.bootstrap.DimensRes
import app.coroutines.DimensionUtils
import app.databinding5.EmptyRecyclerBinding
import io.monolith.feature.sport.lines.list.presentation.line.LinesPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import sport.lines.adapter.ChampLinesAdapter
import sport.lines.adapter.SubLinesAdapter
import sport.lines.base.BaseLinesFragment

class LinesFragment : BaseLinesFragment<EmptyRecyclerBinding>(), LinesView {

    /**
     * Created once by moxy, so the setters below seed the presenter only on creation; absent ids
     * fall back to -1L, matching the newInstance default for superCategoryId.
     */
    override val presenter: LinesPresenter by moxyPresenter {
        scope.get<LinesPresenter> {
            parametersOf(
                requireArguments().getBoolean(ARG_CYBER, false),
                requireArguments().getBoolean(ARG_LIVE, false)
            )
        }.apply {
            setSportId(requireArguments().getLong(ARG_SPORT_ID, -1L))
            // newInstance may store a null count, and Bundle.getInt returns the default for a null
            // value, so a null count reaches the presenter as 0.
            setCount(requireArguments().getInt(ARG_COUNT, 0))
            setSuperCategoryId(requireArguments().getLong(ARG_SUPER_CATEGORY_ID, -1L))
        }
    }

    override fun createBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, EmptyRecyclerBinding> {
        return EmptyRecyclerBinding::inflate
    }

    override val linesBinding: EmptyRecyclerBinding
        get() = binding

    /**
     * Cyber screens opt out of the standard layout: their lines are cards, not grouped by tourney.
     */
    override fun isGroupingEnabled(): Boolean = !requireArguments().getBoolean(ARG_CYBER)

    override fun applyPadding() {
        // Top 6dp and sides 10dp are converted to pixels; the bottom comes from a dimension
        // resource, truncated to whole pixels by toInt.
        val paddingTop = DimensionUtils.dpToPx(requireContext(), 6)
        val padding = DimensionUtils.dpToPx(requireContext(), 10)
        val paddingBottom = requireContext().resources.getDimension(DimensRes.lines_padding_bottom).toInt()
        binding.recyclerView.setPadding(padding, paddingTop, padding, paddingBottom)
    }

    override fun createAdapter(): SubLinesAdapter {
        // Reads the same flag as isGroupingEnabled, so cyber screens get both card-style lines and
        // no grouping together.
        return if (requireArguments().getBoolean(ARG_CYBER)) {
            ChampLinesAdapter(requireContext()).apply {
                onLineClick = presenter::onLineClick
                onFavoriteLineClick = presenter::onFavoriteLineClick
                onFavoriteSubCategoryClick = presenter::onFavoriteSubCategoryClick
                onOutcomeClick = presenter::onOutcomeClick
            }
        } else {
            super.createAdapter()
        }
    }

    companion object {

        private const val ARG_SPORT_ID = "sport_id"
        private const val ARG_COUNT = "count"
        private const val ARG_LIVE = "live"
        private const val ARG_CYBER = "cyber"
        private const val ARG_SUPER_CATEGORY_ID = "super_category_id"

        /**
         * Every argument goes into the bundle, including a null count, so the getters above can
         * fall back to their defaults.
         */
        fun newInstance(
            cyber: Boolean,
            live: Boolean,
            sportId: Long,
            count: Int?,
            superCategoryId: Long = -1L
        ): LinesFragment {
            return LinesFragment().apply {
                arguments = bundleOf(
                    ARG_CYBER to cyber,
                    ARG_LIVE to live,
                    ARG_SPORT_ID to sportId,
                    ARG_COUNT to count,
                    ARG_SUPER_CATEGORY_ID to superCategoryId
                )
            }
        }
    }
}
