/*
 * Fragment showing a block of favorite lines on top of LinesBlockFragment. newInstance stores the
 * cyber flag in arguments under ARG_CYBER, and the Moxy presenter is taken from the Koin scope
 * with that flag, false if absent. onViewReady fills the inherited view fields from the binding
 * before the base setup runs, and the presenter then drives progress and line display through the
 * view methods.
 */
package app.line.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.broadcast.command.OutcomeUpdateMapper
import app.core.common.OddsFormat
import app.lines.model.ListItem
import io.monolith.feature.sport.lines.block.databinding.FragmentLinesBlockFavoriteBinding
import io.monolith.feature.sport.lines.block.presentation.favorite.FavoriteLinesBlockPresenter
import lines.LinesBlockFragment
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class FavoriteLinesBlockFragment : LinesBlockFragment<FragmentLinesBlockFavoriteBinding, FavoriteLinesBlockView, FavoriteLinesBlockPresenter>(),
    FavoriteLinesBlockView {

    /**
     * moxyPresenter keeps the presenter across configuration changes; requireArguments throws if
     * the fragment has no arguments bundle.
     */
    private val blockPresenter: FavoriteLinesBlockPresenter by moxyPresenter {
        scope.get<FavoriteLinesBlockPresenter> {
            parametersOf(requireArguments().getBoolean("ARG_CYBER", false))
        }
    }

    override fun getPresenter() = blockPresenter

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinesBlockFavoriteBinding =
        FavoriteLinesBlockInflater

    override fun onViewReady() {
        // Set ahead of super.onViewReady, which therefore runs with these fields filled.
        rv = binding.rvFavorites
        btnMore = binding.btnFavoritesMore
        shimmer = binding.shimmer.root
        super.onViewReady()
    }

    override fun setProgressVisible(show: Boolean, animate: Boolean) {
        with(binding) {
            // Progress is shown by expanding the container and hidden by collapsing it, animated
            // only on request.
            if (show) expandable.expand(animate)
            else expandable.collapse(animate)
        }
    }

    override fun showLines(
        lines: List<ListItem>,
        lang: String,
        oddFormat: OddsFormat,
        favoritesEnabled: Boolean,
        isCyber: Boolean
    ) {
        // An empty list adds nothing. Cyber lines get showTime true and showSingleTtl false; other
        // lines get the reverse.
        if (lines.isNotEmpty()) {
            adapter.addItems(
                items = lines,
                hasFavorites = favoritesEnabled,
                mapper = OutcomeUpdateMapper(lang, oddFormat),
                showPreLiveLabel = false,
                showSingleTtl = !isCyber,
                showTime = isCyber,
            )
        }
    }

    /**
     * Stateless object used as the binding inflater, passing its arguments straight to the
     * generated inflate.
     */
    private object FavoriteLinesBlockInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinesBlockFavoriteBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            FragmentLinesBlockFavoriteBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {

        fun newInstance(cyber: Boolean) = FavoriteLinesBlockFragment().apply {
            arguments = bundleOf("ARG_CYBER" to cyber)
        }
    }
}
