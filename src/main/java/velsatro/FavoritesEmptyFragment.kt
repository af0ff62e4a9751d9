/*
 * Fills the empty-favorites screen with up to four content blocks inside one container: live
 * lines, casino, cyber live lines and live casino. renderState reads each flag in the state from
 * FavoritesEmptyViewModel. For each flag that is set, it either shows the child fragment found
 * under that block's tag or creates one and adds it under that tag. Two pairs of blocks share a
 * class, so the tag alone keeps them apart. Nothing here hides or removes a block, so a flag that
 * turns false leaves an already added block in place.
 */
package velsatro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import app.base.BaseUiStateFragment
import app.core.resources.StringRes
import app.domain.text.WrappedString
import casino.games.CasinoGamesBlockFragment
import io.monolith.feature.favorites.databinding.FragmentFavoritesEmptyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import taltetra.view.TopLiveBlockFragment

class FavoritesEmptyFragment : BaseUiStateFragment<
        FragmentFavoritesEmptyBinding,
        FavoritesEmptyUiState,
        Any,
        FavoritesEmptyViewModel>(
) {

    override val viewModel: FavoritesEmptyViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoritesEmptyBinding
        get() = FragmentFavoritesEmptyBinding::inflate

    /**
     * The check order decides the order in which blocks are first added to contentLayout.
     * prevUiState is not read, so every render repeats all four lookups.
     */
    override fun renderState(prevUiState: FavoritesEmptyUiState?, uiState: FavoritesEmptyUiState) {
        if (uiState.showLiveLines) {
            showLinesFragment()
        }
        if (uiState.showCasino) {
            showCasinoFragment()
        }
        if (uiState.showCyberLiveLines) {
            showCyberLinesFragment()
        }
        if (uiState.showLiveCasino) {
            showLiveCasinoFragment()
        }
    }

    /**
     * Left empty because no listeners or observers are set up here that would need releasing.
     */
    override fun unbindUiState() {
    }

    private fun showCasinoFragment() {
        val containerId = binding.contentLayout.id
        // The lookup checks both the class and the tag, because the live casino block is also a
        // CasinoGamesBlockFragment.
        val fragment =
            childFragmentManager.fragments.firstOrNull { it is CasinoGamesBlockFragment && it.tag == "casino" }

        // Each call makes one transaction that does exactly one of two things: it shows the found
        // fragment or adds a new one.
        childFragmentManager.commit {
            if (fragment != null) {
                show(fragment)
            } else {
                // This uses the same factory as the live casino block, but with isQuaveRa false
                // and the casino title.
                val created = CasinoGamesBlockFragment.newInstance(
                    isQuaveRa = false,
                    customTitle = WrappedString.ResourceString(StringRes.casino),
                )
                add(containerId, created, "casino")
            }
        }
    }

    private fun showLiveCasinoFragment() {
        val containerId = binding.contentLayout.id
        val fragment =
            childFragmentManager.fragments.firstOrNull { it is CasinoGamesBlockFragment && it.tag == "live_casino" }

        childFragmentManager.commit {
            if (fragment != null) {
                show(fragment)
            } else {
                val created = CasinoGamesBlockFragment.newInstance(
                    isQuaveRa = true,
                    customTitle = WrappedString.ResourceString(StringRes.live_casino),
                )
                add(containerId, created, "live_casino")
            }
        }
    }

    private fun showCyberLinesFragment() {
        val containerId = binding.contentLayout.id
        // Looks up the fragment by the "cyber_live_lines" tag, which keeps it apart from the plain
        // live lines block.
        val fragment = childFragmentManager.fragments.firstOrNull { it is TopLiveBlockFragment && it.tag == "cyber_live_lines" }
        childFragmentManager.commit {
            if (fragment != null) {
                show(fragment)
            } else {
                // This true is the only constructor difference from the plain live lines block,
                // which passes false.
                val shifted = true
                // The title becomes a plain string from the context here, while the casino blocks
                // pass a WrappedString resource instead.
                val raw = requireContext().getString(StringRes.cyber_live_lines)
                val created = TopLiveBlockFragment.newInstance(shifted, raw, true)
                // Added with the tag that the lookup above matches.
                add(containerId, created, "cyber_live_lines")
            }
        }
    }

    private fun showLinesFragment() {
        val containerId = binding.contentLayout.id
        // Same pattern as showCyberLinesFragment under the "live_lines" tag.
        val fragment = childFragmentManager.fragments.firstOrNull { it is TopLiveBlockFragment && it.tag == "live_lines" }
        childFragmentManager.commit {
            if (fragment != null) {
                show(fragment)
            } else {
                val shifted = false
                val raw = requireContext().getString(StringRes.live_lines)
                val created = TopLiveBlockFragment.newInstance(shifted, raw, true)
                add(containerId, created, "live_lines")
            }
        }
    }


    companion object {
        /**
         * Takes no arguments, because everything the screen shows comes from the view model's
         * state.
         */
        fun create(): FavoritesEmptyFragment {
            return FavoritesEmptyFragment()
        }
    }
}
