/*
 * Shows the footer logos in a three-column grid, with six shimmer placeholders in place of the
 * logos while loading, and shows or hides a stamp image according to the state. The Koin-provided
 * view model pushes each state to renderState, which swaps the adapter's items. The same adapter
 * serves both logo cells, whose clicks go to the view model's refill handler, and placeholder
 * cells.
 */
package labels.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseUiStateFragment
import app.delegateadapter.CompositeAdapter
import app.placeholder.Placeholder
import app.placeholder.PlaceholderAdapter
import io.monolith.feature.labels_footer.databinding.FragmentLablesFooterBinding
import io.monolith.feature.labels_footer.databinding.ItemLabelFooterShimmerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import sport.filter.image.ImageItemAdapter

class LabelsFooterFragment : BaseUiStateFragment<FragmentLablesFooterBinding, LabelsFooterUiState, Any, LabelsFooterViewModel>() {

    override val viewModel by viewModel<LabelsFooterViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLablesFooterBinding
        get() = FragmentLablesFooterBinding::inflate

    /**
     * Lazy, so the view model is first touched when the adapter is first used; the fragment keeps
     * this adapter after its view is destroyed.
     */
    private val adapter by lazy {
        CompositeAdapter(
            ImageItemAdapter(viewModel::onRefillButtonClick),
            PlaceholderAdapter(ItemLabelFooterShimmerBinding::inflate)
        )
    }

    companion object {

        fun create(): LabelsFooterFragment {
            return LabelsFooterFragment()
        }
    }

    override fun unbindUiState() {
        binding.recycler.run {
            layoutManager = GridLayoutManager(this@LabelsFooterFragment.context, 3)
            adapter = this@LabelsFooterFragment.adapter
        }
    }

    override fun renderState(prevUiState: LabelsFooterUiState?, uiState: LabelsFooterUiState) {
        // The initial state has shimmerVisible true, so six placeholders fill two rows of three
        // until loaded logos replace them.
        adapter.setItems(
            if (uiState.shimmerVisible) Placeholder.createPlaceholders(6) else uiState.logos
        )

        binding.ivLogoRbStamp.visibility = if (uiState.showRbLogo) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Clears the recycler's link to the fragment-held adapter before the view is torn down.
        binding.recycler.adapter = null
        super.onDestroyView()
    }
}
