/*
 * Shows a two-column grid of promotions for one place, or for all places when no place is given.
 * newInstance puts the place id in the arguments, and the view model is built from that id through
 * Koin parameters. The view model's promotion list goes into a single composite adapter, and a tap
 * on an item is passed back to the view model's onPromotionClick.
 */
package promotions3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseUiStateFragment
import app.delegateadapter.CompositeAdapter
import io.monolith.feature.promotions.databinding.FragmentPromotionsPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.promotions.PromotionDelegate

class PromotionsPageFragment : BaseUiStateFragment<FragmentPromotionsPageBinding, PromotionsPageUiState, Any, PromotionsPageViewModel>() {

    /**
     * requireArguments throws if the fragment was created without arguments, and a missing
     * "place_id" reads as 0, which the view model takes as unfiltered.
     */
    override val viewModel: PromotionsPageViewModel by viewModel {
        parametersOf(requireArguments().getLong("place_id"))
    }

    /**
     * The adapter lives on the fragment rather than the view, so the same instance is reused when
     * the view is recreated.
     */
    private val promotionsAdapter by lazy {
        CompositeAdapter(arrayOf(PromotionDelegate(viewModel::onPromotionClick)))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPromotionsPageBinding
        get() = FragmentPromotionsPageBinding::inflate

    override fun unbindUiState() {
        with(binding) {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.adapter = promotionsAdapter
        }
    }

    override fun renderState(prevUiState: PromotionsPageUiState?, uiState: PromotionsPageUiState) {
        // Every render replaces the whole list, and prevUiState is not compared.
        promotionsAdapter.setItems(uiState.promotions)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here stops the adapter from keeping the
        // destroyed RecyclerView registered.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * A null placeId is stored as 0L, so newInstance() loads all promotions while
         * newInstance(7) loads only those for place 7.
         */
        fun newInstance(placeId: Long? = null): PromotionsPageFragment {
            val fragment = PromotionsPageFragment()
            val bundle = bundleOf(
                "place_id" to (placeId ?: 0L),
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
