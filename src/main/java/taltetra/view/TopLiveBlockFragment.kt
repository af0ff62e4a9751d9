/*
 * Shows a block of top live lines, reusing the list, the more button and the shimmer setup of
 * LinesBlockFragment. newInstance stores three arguments that are read back later by the presenter
 * factory, the subtitle and showLines. The view fields must be assigned before the base
 * onViewReady runs.
 */
package taltetra.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.broadcast.command.OutcomeUpdateMapper
import app.core.common.OddsFormat
import app.core.resources.StringRes
import app.lines.model.ListItem
import org.koin.core.parameter.parametersOf
import io.monolith.feature.sport.lines.block.databinding.FragmentLinesBlockLiveBinding
import io.monolith.feature.sport.lines.block.presentation.taltetra.TopLiveBlockPresenter
import lines.LinesBlockFragment
import moxy.ktx.moxyPresenter

class TopLiveBlockFragment : LinesBlockFragment<FragmentLinesBlockLiveBinding, TopLiveBlockView, TopLiveBlockPresenter>(), TopLiveBlockView {

    companion object {
        /**
         * These keys must match the getBoolean and getString reads below; a null customTitle makes
         * the subtitle fall back to the default string.
         */
        fun newInstance(cyber: Boolean, customTitle: String? = null, isFromFavorite: Boolean = false): TopLiveBlockFragment =
            TopLiveBlockFragment()
                .apply {
                    arguments = bundleOf(
                        "cyber" to cyber,
                        "custom_title" to customTitle,
                        "is_from_favorite" to isFromFavorite)
                }
    }

    private val blockPresenter: TopLiveBlockPresenter by moxyPresenter {
        // The cyber flag defaults to false when it is absent and becomes the presenter's
        // construction parameter from the scope.
        scope.get(TopLiveBlockPresenter::class, null) { parametersOf(requireArguments().getBoolean("cyber", false)) }
    }

    override fun getPresenter() = blockPresenter

    override fun onViewReady() {
        rv = binding.rvLive
        btnMore = binding.btnLiveMore
        shimmer = binding.shimmer.root
        // rv, btnMore and shimmer are assigned first, so the base call sees this layout's views.
        super.onViewReady()

        binding.subtitle.text = arguments?.getString("custom_title") ?: getString(StringRes.top_live)
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinesBlockLiveBinding =
        FragmentLinesBlockLiveBinding::inflate

    /**
     * The animate flag has no effect here; show only toggles the vgLive group.
     */
    override fun setProgressVisible(show: Boolean, animate: Boolean) { binding.vgLive.isVisible = show }

    override fun showLines(lines: List<ListItem>, lang: String, oddFormat: OddsFormat, favoritesEnabled: Boolean, isCyber: Boolean) {
        // An empty list returns early, which leaves the adapter's previous items in place.
        if (lines.isEmpty()) return

        // Top-live styling applies only to blocks that are not cyber and were not opened from
        // favorites.
        adapter.setItems(
            lines,
            favoritesEnabled,
            OutcomeUpdateMapper(lang, oddFormat),
            isGrouped = false,
            isTopLive = !isCyber && !requireArguments().getBoolean("is_from_favorite", false),
            isCyber = isCyber
        )
    }
}
