/*
 * Shows lines in a recycler list that depends on two boolean arguments, cyber and live, which the
 * factory puts in the fragment bundle. The presenter is built from Koin with both flags. The cyber
 * flag alone decides grouping and the adapter: cyber lists get an ungrouped ChampLinesAdapter
 * whose clicks go to the presenter, and other lists keep the base adapter. applyPadding sets the
 * list insets.
 */
package app.alllines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.bootstrap.R
import app.coroutines.DimensionUtils
import sport.lines.base.BaseLinesFragment
import app.databinding5.EmptyRecyclerBinding
import io.monolith.feature.sport.lines.list.presentation.all.AllLinesPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import sport.lines.adapter.ChampLinesAdapter
import sport.lines.adapter.SubLinesAdapter

class AllLinesFragment : BaseLinesFragment<EmptyRecyclerBinding>(), LinesView {

    companion object Factory {

        /**
         * Later calls use requireArguments, which throws if the fragment has no arguments, so
         * create it through this method.
         */
        fun newInstance(cyber: Boolean, live: Boolean): AllLinesFragment {
            val fragment = AllLinesFragment()
            fragment.arguments = bundleOf("cyber" to cyber, "live" to live)
            return fragment
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EmptyRecyclerBinding =
        EmptyRecyclerBinding::inflate

    override val linesBinding: EmptyRecyclerBinding
        get() = binding

    override val presenter: AllLinesPresenter by moxyPresenter {
        scope.get<AllLinesPresenter> {
            // The flags are passed by position, cyber first and live second, and each defaults to
            // false if absent.
            parametersOf(requireArguments().getBoolean("cyber", false), requireArguments().getBoolean("live", false))
        }
    }

    override fun isGroupingEnabled(): Boolean = !requireArguments().getBoolean("cyber")

    override fun createAdapter(): SubLinesAdapter {
        return if (requireArguments().getBoolean("cyber")) {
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

    override fun applyPadding() {
        // The list gets 10dp on both sides and 6dp on top. The bottom comes from a dimension
        // resource, truncated to whole pixels by toInt.
        val spaceSmall = DimensionUtils.dpToPx(requireContext(), 6)
        val spaceMedium = DimensionUtils.dpToPx(requireContext(), 10)
        val spaceLarge = requireContext().resources.getDimension(R.dimen.bottom_padding).toInt()
        linesBinding.recyclerView.setPadding(spaceMedium, spaceSmall, spaceMedium, spaceLarge)
    }
}
