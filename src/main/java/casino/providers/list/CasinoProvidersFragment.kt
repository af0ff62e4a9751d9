/*
 * Shows casino providers in a two-column grid, switching between shimmer placeholders, the loaded
 * list and an empty-state title according to the ViewModel's UI state. A boolean argument is read
 * from the fragment's arguments and passed to the ViewModel, each rendered state is pushed into
 * one composite adapter, and provider taps go back to the ViewModel.
 */
package casino.providers.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseUiStateFragment
import app.casino.providers2.CasinoProviderAdapter
import app.delegateadapter.CompositeAdapter
import app.placeholder.Placeholder
import app.placeholder.PlaceholderAdapter
import decoration.GridItemDecoration
import io.monolith.feature.casino.providers.list.databinding.FragmentCasinoProvidersListBinding
import io.monolith.feature.casino.providers.list.databinding.ItemCasinoProviderBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CasinoProvidersFragment : BaseUiStateFragment<FragmentCasinoProvidersListBinding, CasinoProvidersUiState, Any, CasinoProvidersViewModel>() {

    /**
     * The flag defaults to false when absent, but requireArguments() throws if the fragment has no
     * arguments at all, so instances are expected to come from newInstance.
     */
    override val viewModel: CasinoProvidersViewModel by viewModel<CasinoProvidersViewModel> { parametersOf(
        requireArguments().getBoolean(EXTRA_IS_LIVE_CASINO, false)
    ) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoProvidersListBinding
        get() = FragmentCasinoProvidersListBinding::inflate

    /**
     * Lazy, so it is created once per fragment instance and reused across view recreations;
     * placeholders inflate the same provider item layout and only reveal its shimmer content.
     */
    private val adapter by lazy {
        CompositeAdapter(
            CasinoProviderAdapter(viewModel::onProviderClick),
            PlaceholderAdapter(
                bindingInflater = ItemCasinoProviderBinding::inflate,
                onEntityRender = { it.shimmerContent.root.visibility = View.VISIBLE },
            ),
        )
    }

    override fun renderState(oldState: CasinoProvidersUiState?, uiState: CasinoProvidersUiState) {
        // Order matters: showEmpty is tested before shimmerVisible. The initial state (shimmer
        // true, empty false) shows 6 placeholders; after a load with zero providers the empty
        // title wins.
        when {
            uiState.showEmpty -> {
                binding.recyclerView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
            }
            uiState.shimmerVisible -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
                // shimmer placeholders shown while providers are loading
                adapter.setItems(Placeholder.createPlaceholders(6))
            }
            else -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
                adapter.setItems(uiState.providers)
            }
        }
    }

    /**
     * Attaches the shared adapter with a 2-span grid, disables item animations so
     * placeholder-to-list swaps don't animate, and adds grid spacing tied to that layout manager.
     */
    override fun unbindUiState() {
        with (binding.recyclerView) {
            val layoutManager = GridLayoutManager(this@CasinoProvidersFragment.context, 2)
            adapter = this@CasinoProvidersFragment.adapter
            itemAnimator = null
            this.layoutManager = layoutManager
            addItemDecoration(GridItemDecoration(requireContext(), layoutManager))
        }
    }

    /**
     * Detaches the long-lived adapter before the base class tears the view down, so it keeps no
     * hold on the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_IS_LIVE_CASINO = "is_live_casino"

        /**
         * The only place the argument is set; its value becomes the ViewModel's isQuaveRa.
         */
        fun newInstance(isQuaveRa: Boolean) =
            CasinoProvidersFragment().apply { arguments = bundleOf(EXTRA_IS_LIVE_CASINO to isQuaveRa) }
    }

}
