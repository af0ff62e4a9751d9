/*
 * Abstract fragment that shows a casino games list in a recycler layout, joining the shared base
 * games screen to a casino presenter. The adapter is built lazily and each of its click and
 * favorite callbacks goes straight to the matching presenter method. onViewReady hands the
 * recycler, progress bar and empty view to the base class.
 */
package app.casino.list

import android.view.LayoutInflater
import android.view.ViewGroup
import casino.adapter.CasinoAdapter
import casino.games.ui.BaseGamesFragment
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter
import io.monolith.feature.casino.games.list.common.databinding.FragmentCasinoGamesRecyclerBinding

abstract class CasinoGamesFragment : BaseGamesFragment<FragmentCasinoGamesRecyclerBinding, BaseCasinoGamesPresenter<*>>(), CasinoGamesView {

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoGamesRecyclerBinding =
        FragmentCasinoGamesRecyclerBinding::inflate

    /**
     * Lazy creation defers requireContext() until the adapter is first used, after attachment, and
     * lets a subclass override of showDivider apply.
     */
    override val adapter: CasinoAdapter by lazy {
        CasinoAdapter(requireContext(), showDivider).apply {
            onGameClickListener = presenter::onGameClick
            onGameDetailsClickListener = presenter::onDemoClick
            onProviderClickListener = presenter::onProviderClick
            onFavoriteChangedListener = presenter::onFavoriteClick
            onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    override fun onViewReady() {
        setRecyclerView(binding.rvGames)
        setProgressBar(binding.pbLoading)
        setEmptyView(binding.empty)
    }

    /**
     * Subclasses override this to hide row dividers; it is read once, when the adapter is created.
     */
    protected open val showDivider: Boolean = true
}
