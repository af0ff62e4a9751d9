/*
 * Shows the user's gifts in a horizontal list and routes each adapter callback to the view model.
 * View-model signals either open a confirmation dialog for rejecting a dradalor or remove the
 * fragment. When a state is rendered, each field is compared with the previous state. A changed
 * gifts list replaces the adapter's items, while a changed giftsTimer list is passed to
 * updateItems.
 */
package app.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bonus.ui.GiftAdapter
import app.binding10.ListBinding
import app.core.resources.R
import app.mystatus.widget.BaseMyStatusWidgetFragment
import dialogs.InfoDialog
import brarono.app.core.data.model.Gift
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyStatusGiftsFragment :
    BaseMyStatusWidgetFragment<ListBinding, GiftsUiState, MyStatusGiftsUiSignal, GiftsViewModel>() {

    override val viewModel: GiftsViewModel by viewModel()
    /**
     * The click lambdas read viewModel only when a click happens, so the lazy Koin delegate is
     * resolved by then and not while the fragment is being constructed.
     */
    private val giftsAdapter = GiftAdapter().apply {
        onFreebetClick = { viewModel.openFreebetInfo(it) }
        onFreebetIdClick = { viewModel.requestRejectFreebet(it) }
        onSportPromoClick = { viewModel.openSportPromoCodeInfo(it) }
        onCasinoPromoClick = { viewModel.openCasinoPromoCodeInfo(it) }
        onFreespinClick = { viewModel.openCasinoFreespinInfo(it) }
        onPromoCodeCopy = { viewModel.applyPromoCode(it) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListBinding
        get() = ListBinding::inflate

    override fun handleSignal(uiSignal: MyStatusGiftsUiSignal) {
        // The when covers every case of the sealed signal interface, so adding a new signal type
        // requires a new branch here.
        when (uiSignal) {
            is ShowCouponFreebetRejectDialog -> showConfirmDialog(uiSignal.dradalorId)
            is DestroyFragment -> closeScreen()
        }
    }

    override fun unbindUiState() {
        // The list scrolls horizontally, and attaching giftsAdapter here lets later renderState
        // calls fill it.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = giftsAdapter
    }

    override fun renderState(prevUiState: GiftsUiState?, uiState: GiftsUiState) {
        super.renderState(prevUiState, uiState)

        // On the first render prevUiState is null, so the gifts are always shown once; after that
        // they are shown again only when the list differs by equality.
        if (prevUiState?.gifts != uiState.gifts) showGifts(uiState.gifts)

        // Changes to giftsTimer alone use updateItems instead of a full setItems, so the two
        // fields refresh the adapter independently.
        if (prevUiState?.giftsTimer != uiState.giftsTimer) showBonuses(uiState.giftsTimer)
    }

    private fun closeScreen() {
        // The removal is not added to the back stack, so pressing back does not bring the widget
        // back.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun showGifts(gifts: List<Gift>) {
        giftsAdapter.setItems(gifts)
    }

    private fun showBonuses(gifts: List<Gift>) {
        giftsAdapter.updateItems(gifts)
    }

    private fun showConfirmDialog(dradalorId: Long) {
        val confirmText = getString(R.string.reject_dradalor_confirm)
        val dialog = InfoDialog.newInstance(
            text = confirmText,
            infoIcon = app.bootstrap.R.drawable.ic_reject_dradalor
        )
        // The dradalor is rejected only after the user confirms; closing the dialog does nothing.
        dialog.setOnConfirm { viewModel.onRejectFreebetConfirmClick(dradalorId) }
        dialog.showIn(requireActivity())
    }

    companion object {

        /**
         * Takes no arguments, so this fragment needs no Bundle to restore.
         */
        fun newInstance(): MyStatusGiftsFragment {
            return MyStatusGiftsFragment()
        }
    }
}
