/*
 * Shows refill packets in a two-column grid, with an empty view and a promo-code bottom sheet that
 * the state switches on and off. renderState gets each PacketsUiState together with the previous
 * one. It rebuilds the adapter only when a new packet list arrives, but applies both visibility
 * flags every time. Toolbar and packet clicks go to PacketsViewModel.
 */
package app.packets.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.core.viewmodel.DrawerController
import app.core.viewmodel.ViewMarker
import app.refill.ui.RefillPacketAdapter
import io.monolith.feature.packets.databinding.FragmentPacketsBinding
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.wallet.refill.RefillPacket
import org.koin.androidx.viewmodel.ext.android.viewModel

class PacketsFragment :
    BaseUiStateFragment<FragmentPacketsBinding, PacketsUiState, Any, PacketsViewModel>(),
    DrawerController,
    ViewMarker {

    override val viewModel by viewModel<PacketsViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPacketsBinding
        get() = FragmentPacketsBinding::inflate

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.BONUSES

    companion object {
        fun newInstance() = PacketsFragment()
    }

    /**
     * One-time view setup: back navigation goes to the view model and a grid layout manager is
     * attached. No adapter is set until the first non-null packet list arrives.
     */
    override fun unbindUiState() {
        binding.toolbar.setNavigationIcon(DrawableRes.BACK_ARROW)
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClick() }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

    }

    override fun renderState(prevUiState: PacketsUiState?, uiState: PacketsUiState) {
        // Rebuilds the adapter only when the list is non-null and not equal to the previous one.
        // For example, with a previous state of null and a new list of 3 packets, the adapter is
        // created. A null list keeps the current adapter.
        if (prevUiState?.packets != uiState.packets && uiState.packets != null) {
            setupPacketList(uiState.packets)
        }

        setEmptyVisible(uiState.showEmpty)
        setPromoCodeVisible(uiState.showPromoCodeInput)
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is destroyed so the RecyclerView no longer holds
        // it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupPacketList(packets: List<RefillPacket>) {
        binding.recyclerView.adapter = RefillPacketAdapter(
            packets = packets,
            onPacketInfoClick = viewModel::onPacketClick,
            onPacketWantClick = viewModel::onPacketWantClick,
        )
    }

    private fun setPromoCodeVisible(isEnabled: Boolean) {
        binding.bottomSheetPromoCode.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun setEmptyVisible(showEmpty: Boolean) {
        binding.emptyView.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }


}
