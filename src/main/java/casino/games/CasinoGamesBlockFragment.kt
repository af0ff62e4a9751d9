/*
 * Shows a row of casino game cards that scrolls sideways and snaps to the centre, under a header
 * whose icon and subtitle depend on the live-casino flag in the arguments. The same flag goes to
 * the view model as a Koin parameter. The click listeners on the lazily built adapter send user
 * actions to that view model. Each rendered state shows or hides the shimmer placeholder, and the
 * adapter and count title are refilled only when the game list has changed. Favorite signals from
 * the view model update a single card in the adapter instead of rebuilding the whole list.
 */
package casino.games

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseUiStateFragment
import app.casino.ui.CasinoGamesAdapter
import app.coroutines.DimensionUtils
import app.coroutines.LinearCenterSnapHelper
import app.core.resources.ScoreIds
import app.domain.text.WrappedString
import app.ids.core.LogoIds
import casino.display.ListItem
import io.monolith.feature.casino.games.block.databinding.FragmentCasinoGamesBlockBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CasinoGamesBlockFragment : BaseUiStateFragment<FragmentCasinoGamesBlockBinding, CasinoGamesBlockUiState, CasinoGamesUiSignal, CasinoGamesBlockViewModel>() {

    companion object {
        private const val IS_LIVE_CASINO_ARG = "is_live_casino"
        private const val CUSTOM_TITLE_ARG = "custom_title"

        /**
         * Packs the flag and the optional title into the arguments. A null title makes the header
         * fall back to the fixed title chosen by the flag.
         */
        fun newInstance(isQuaveRa: Boolean, customTitle: WrappedString? = null): CasinoGamesBlockFragment {
            return CasinoGamesBlockFragment().apply {
                arguments = bundleOf(
                    IS_LIVE_CASINO_ARG to isQuaveRa,
                    CUSTOM_TITLE_ARG to customTitle,
                )
            }
        }
    }

    /**
     * Reads the flag from the arguments, defaulting to false when it is missing, and passes it as
     * the view model's parameter.
     */
    override val viewModel: CasinoGamesBlockViewModel by viewModel {
        parametersOf(requireArguments().getBoolean(IS_LIVE_CASINO_ARG, false))
    }

    /**
     * Created once per fragment instance and reused when the view is recreated. Example: a 1080px
     * wide screen at density 3 gives 540 - 72 = 468px per card.
     */
    private val gamesAdapter by lazy {
        // Each card takes half the screen width minus a 24dp margin
        val itemWidth = DimensionUtils.getScreenWidth(requireContext()) / 2 -
            DimensionUtils.dpToPx(requireContext(), 24)
        CasinoGamesAdapter(requireContext(), itemWidth = itemWidth).apply {
            onGameClickListener = viewModel::openGame
            onGameDetailsClickListener = viewModel::playGame
            onProviderClickListener = viewModel::openProvider
            onFavoriteChangedListener = viewModel::onCasinoFavoriteClick
            onRealMoneyClickListener = viewModel::openRealMoneyDialog
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoGamesBlockBinding = FragmentCasinoGamesBlockBinding::inflate

    override fun unbindUiState() {
        val binding = binding
        val isQuaveRa = requireArguments().getBoolean(IS_LIVE_CASINO_ARG, false)
        val bundle = requireArguments()
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // deprecated untyped call.
        val customTitle = if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            bundle.getParcelable<WrappedString>(CUSTOM_TITLE_ARG)
        } else {
            bundle.getParcelable(CUSTOM_TITLE_ARG, WrappedString::class.java)
        }

        // Header setup
        binding.titleText.setOnClickListener {
            viewModel.openCasinoScreen()
        }

        // A custom title, when one is given, takes priority over the default title picked from the
        // flag.
        binding.subtitleText.text = customTitle?.resolve(requireContext())
            ?: getString(getTitleText(isQuaveRa))
        binding.iconImage.setImageResource(getHeaderImageRes(isQuaveRa))
    }

    override fun renderState(prevState: CasinoGamesBlockUiState?, state: CasinoGamesBlockUiState) {
        showShimmer(state.animateShimmers)

        // On the first render prevState is null, so the list is always shown. After that it is
        // redrawn only when it is not equal to the previous list.
        state.gameList.takeIf { list ->
            prevState?.gameList != list
        }?.let {
            showGames(it.games, it.gamesCount)
        }
    }

    override fun handleSignal(uiSignal: CasinoGamesUiSignal) {
        when (uiSignal) {
            is AddOrRemoveFavoriteGame -> setGameFavorite(uiSignal.gameId, uiSignal.favorite)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away lets the old RecyclerView be released,
        // while the fragment-scoped adapter stays alive for the next view.
        binding.rvGames.adapter = null
        super.onDestroyView()
    }

    private fun showShimmer(animateShimmers: Boolean) {
        binding.shimmerBinding.root.visibility = if (animateShimmers) View.VISIBLE else View.GONE
    }

    private fun showGames(games: List<ListItem>, gamesCount: String) {
        val binding = binding

        if (games.isNotEmpty()) {
            val recyclerView = binding.rvGames
            // Recycler setup runs on every non-empty update; the snap helper is attached only once
            // per view.
            recyclerView.adapter = getAdapter()
            // Without an item animator, favorite updates and list swaps redraw the cards without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            // A snap helper installs itself as the fling listener and throws if one is already
            // set, so a non-null listener means it is already attached.
            if (recyclerView.onFlingListener == null) {
                LinearCenterSnapHelper().attachToRecyclerView(recyclerView)
            }
            getAdapter().setItems(games)
            // The title uses the count string from the state rather than the size of the displayed
            // list.
            binding.titleText.text = getString(ScoreIds.StringRes.gamesCount, gamesCount)
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        // Runs for live casino whether or not the list was empty.
        if (requireArguments().getBoolean(IS_LIVE_CASINO_ARG, false)) {
            val recyclerView = binding.rvGames
            // Notify once, as soon as the list has been laid out with a non-zero size
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewModel.logSuccess()
                    }
                }
            })
        }
    }

    private fun setGameFavorite(gameId: Long, isFavorite: Boolean) {
        // Changes a single card by its id and leaves the rest of the list as the last showGames
        // call set it.
        getAdapter().updateFavorite(gameId, isFavorite)
    }

    private fun getAdapter(): CasinoGamesAdapter {
        return gamesAdapter
    }

    private fun getHeaderImageRes(isQuaveRa: Boolean): Int {
        return if (isQuaveRa) {
            LogoIds.logoTitle
        } else {
            LogoIds.logo
        }
    }

    private fun getTitleText(isQuaveRa: Boolean): Int {
        return if (isQuaveRa) {
            ScoreIds.StringRes.quaveRaTitle
        } else {
            ScoreIds.StringRes.casinoTitle
        }
    }
}
