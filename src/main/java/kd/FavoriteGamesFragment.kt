/*
 * Shows the casino favorite games list. It inflates an empty-recycler layout, hands its recycler,
 * progress and empty views to the base fragment, and forwards every adapter click to a scoped Moxy
 * presenter. The presenter receives the product category that newInstance places in the arguments,
 * so instances must come from that factory.
 */
package kd

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.core.resources.StringRes
import app.ui.binding7.EmptyRecyclerBinding
import casino.games.ui.BaseGamesFragment
import casino.adapter.CasinoAdapter
import app.bootstrap.DrawableRes
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import io.monolith.feature.casino.games.list.favorites.presentation.FavoriteGamesListPresenter
import product.ProductCategory
import brarono.app.core.view.EmptyView
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class FavoriteGamesFragment : BaseGamesFragment<EmptyRecyclerBinding, BaseGamesPresenter<*>>(), GamesListView {

    companion object {
        /**
         * Stores the category under ARG_MODE, the same key the presenter delegate reads back.
         */
        fun newInstance(mode: ProductCategory) = FavoriteGamesFragment().apply {
            arguments = bundleOf("ARG_MODE" to mode)
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EmptyRecyclerBinding {
        return EmptyRecyclerBinding::inflate
    }

    override fun onViewReady() {
        setRecyclerView(binding.recyclerView)
        setProgressBar(binding.loadingView)
        setEmptyView(binding.emptyView)

        (empty as EmptyView).apply {
            // Sets favorite-specific text and image on the empty view.
            setText(getString(StringRes.emptyFavoriteText))
            setImageResource(DrawableRes.emptyFavoriteImage)
        }
    }

    /**
     * Built lazily on first access, which needs an attached context; each listener is bound to the
     * presenter, so creating the adapter also creates the presenter.
     */
    override val adapter: CasinoAdapter by lazy {
        CasinoAdapter(requireContext(), true).apply {
            onGameClickListener = presenter::onGameClick
            onGameDetailsClickListener = presenter::onDemoClick
            onProviderClickListener = presenter::onProviderClick
            onFavoriteChangedListener = presenter::onFavoriteClick
            onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    /**
     * Favorite state updates sent to this view are ignored.
     */
    override fun setFavorite(gameId: Long, favorite: Boolean) = Unit

    override val presenter: FavoriteGamesListPresenter by moxyPresenter {
        scope.get<FavoriteGamesListPresenter> {
            parametersOf(
                requireArguments().getParcelable<Parcelable>("ARG_MODE")
            )
        }
    }
}
