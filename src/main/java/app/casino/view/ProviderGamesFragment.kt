/*
 * Shows the casino games of a given set of providers and forwards user actions to a presenter.
 * newInstance stores the providers in the arguments, and the presenter is resolved from the scope
 * with those items as its parameter. Each adapter click listener is bound to a matching presenter
 * method. onViewReady passes the list, progress and empty views to the base class and hooks system
 * back presses and the toolbar arrow.
 */
package app.casino.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import casino.adapter.CasinoAdapter
import casino.games.ui.BaseGamesFragment
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter
import io.monolith.feature.casino.games.list.provider.databinding.FragmentProviderGamesListBinding
import io.monolith.feature.casino.games.list.provider.presentation.ProviderGamesListPresenter
import brarono.app.core.data.model.casino.ProviderInfo
import brarono.app.core.data.model.casino.ProviderInfoList
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class ProviderGamesFragment : BaseGamesFragment<FragmentProviderGamesListBinding, BaseGamesPresenter<*>>(), ProviderGamesView {

    companion object {

        /**
         * Wrapping the list in ProviderInfoList lets it sit in the Bundle as one serializable
         * value under the "providers" key, which the presenter factory reads back.
         */
        fun newInstance(providers: List<ProviderInfo>): ProviderGamesFragment {
            return ProviderGamesFragment().apply {
                arguments = bundleOf("providers" to ProviderInfoList(providers))
            }
        }
    }

    override val presenter by moxyPresenter {
        scope.get<ProviderGamesListPresenter> {
            // Fails if the fragment was built without newInstance, since the arguments are then
            // missing or hold no ProviderInfoList.
            parametersOf((requireArguments().getSerializable("providers") as ProviderInfoList).items)
        }
    }

    /**
     * Built lazily, so the listeners bind to the presenter only on first access to the adapter.
     */
    override val adapter: CasinoAdapter by lazy { CasinoAdapter(requireContext(), false).apply {
        onGameClickListener = presenter::onGameClick
        onGameDetailsClickListener = presenter::onDemoClick
        onProviderClickListener = presenter::onProviderClick
        onFavoriteChangedListener = presenter::onFavoriteClick
        onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
    }}

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProviderGamesListBinding =
        FragmentProviderGamesListBinding::inflate

    override fun onViewReady() {
        with(binding) {
            setRecyclerView(binding.contentBinding.rvGames)
            setProgressBar(binding.contentBinding.pbLoading)
            setEmptyView(binding.contentBinding.empty)
            // Tied to the view's lifecycle, so the callback is removed when the view is
            // destroyed and back presses go to the presenter only while it lives.
            requireActivity().onBackPressedDispatcher.addCallback(owner = viewLifecycleOwner) {
                presenter.onBackPressed()
            }
            toolbar.setNavigationIcon(DrawableRes.backArrowBar)
            toolbar.setNavigationOnClickListener {
                dispatchBackPressed()
            }
        }
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }
}
