/*
 * Shows the debug list of app info items in a RecyclerView, driven by DebugViewModel.
 * unbindUiState wires the back callback, toolbar, list and action button, and renderState puts
 * each new state's items into the adapter. Tapping an item asks the view model to copy it, and the
 * button opens the loyalty program.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.coroutines.dispatchBackPressed
import binding2.ItemsScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.items.ItemsAdapter

class DebugFragment : BaseUiStateFragment<ItemsScreenBinding, DebugUiState, Any, DebugViewModel>() {
    override val viewModel by viewModel<DebugViewModel>()
    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives each view; item
     * clicks go straight to the view model's copyToClipBoard.
     */
    private val adapter by lazy {
        ItemsAdapter().apply {
            setOnItemClickListener(viewModel::copyToClipBoard)
        }
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemsScreenBinding
        get() = ItemsScreenBinding::inflate

    override fun unbindUiState() {
        with(binding) {
            // The back callback is tied to the fragment's view lifecycle, so it is removed when the
            // view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.navigateBack()
            }
            toolbar.setNavigationIcon(app.R.drawable.ic_back)
            // The toolbar arrow goes through dispatchBackPressed rather than calling navigateBack
            // directly.
            toolbar.setNavigationOnClickListener { dispatchBackPressed() }
            toolbar.setTitle("App info")
            list.layoutManager = LinearLayoutManager(context)
            list.setAdapter(adapter)
            actionButton.setOnClickListener { viewModel.openLoyaltyProgram() }
        }
    }

    override fun renderState(prevUiState: DebugUiState?, uiState: DebugUiState) {
        // prevUiState is not compared, so the whole item list is handed to the adapter on every
        // render.
        adapter.setItems(uiState.items)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away keeps the long-lived adapter from
        // holding on to the destroyed RecyclerView.
        binding.list.adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): DebugFragment {
            return DebugFragment()
        }
    }
}
