/*
 * Shows a block of top pregame lines inside the shared lines-block fragment. The "cyber" flag is
 * read from the arguments and passed to the presenter through the Koin scope. onViewReady hands
 * the binding's list, "more" button and shimmer to the base class before the base setup runs. The
 * presenter then calls showLines, which fills the adapter and reports back with onLinesShown.
 * Create the fragment through newInstance so the arguments bundle exists.
 */
package app.line

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.broadcast.command.OutcomeUpdateMapper
import app.core.common.OddsFormat
import app.lines.model.ListItem
import io.monolith.feature.sport.lines.block.databinding.FragmentLinesBlockPregameBinding
import io.monolith.feature.sport.lines.block.presentation.toppregame.TopPregameBlockPresenter
import lines.LinesBlockFragment
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class TopPregameBlockFragment : LinesBlockFragment<FragmentLinesBlockPregameBinding, TopPregameBlockView, TopPregameBlockPresenter>(), TopPregameBlockView {

    private val blockPresenter by moxyPresenter {
        // requireArguments throws if no bundle was set; a bundle that lacks the key yields false.
        scope.get<TopPregameBlockPresenter> { parametersOf(requireArguments().getBoolean("cyber", false)) }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinesBlockPregameBinding =
        FragmentLinesBlockPregameBinding::inflate

    override fun onViewReady() {
        rv = binding.rvPregame
        btnMore = binding.btnPregameMore
        shimmer = binding.shimmer.root
        // The base fields must be assigned before super runs, since the base setup works with rv,
        // btnMore and shimmer.
        super.onViewReady()
    }

    override fun getPresenter() = blockPresenter

    override fun setProgressVisible(show: Boolean, animate: Boolean) {
        // The animate flag is not used; the whole pregame group is shown or hidden at once.
        binding.vgPregame.isVisible = show
    }

    override fun showLines(
        lines: List<ListItem>,
        lang: String,
        oddFormat: OddsFormat,
        favoritesEnabled: Boolean,
        isCyber: Boolean
    ) {
        // An empty list leaves the adapter's previous items in place, but the presenter is still
        // told the lines were shown.
        if (lines.isNotEmpty()) {
            adapter.updateLines(
                items = lines,
                favoritesEnabled = favoritesEnabled,
                oddsUpdateMapper = OutcomeUpdateMapper(oddFormat = oddFormat, lang = lang),
                textOutcome = false,
                showTimer = !isCyber,
                insertRemainingNumber = isCyber
            )
        }
        blockPresenter.onLinesShown()
    }

    companion object {

        fun newInstance(cyber: Boolean) = TopPregameBlockFragment().apply {
            arguments = bundleOf(
                "cyber" to cyber
            )
        }
    }
}
