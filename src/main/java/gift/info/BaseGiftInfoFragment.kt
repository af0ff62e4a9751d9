/*
 * Renders a gift-info dialog from the UI state its view model publishes. Each new state sets the
 * go-to-bets button's visibility. The expiration timer is redrawn only when timeLeft changed.
 * unbindUiState wires clicks to the view model and attaches the shared adapter to secondaryList,
 * and onDestroyView detaches the list adapters again.
 */
package gift.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateDialogFragment
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.resetDialogLayout
import app.delegateadapter.CompositeAdapter
import app.mystatus.adapter.CoinExchangeTypeAdapter
import chat.signal.UiSignal
import io.monolith.feature.gift.common.databinding.DialogGiftInfoBinding

abstract class BaseGiftInfoFragment<UI : GiftInfoUiState<UI>, VM : BaseGiftInfoViewModel<UI>> :
    BaseUiStateDialogFragment<DialogGiftInfoBinding, UI, UiSignal, VM>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGiftInfoBinding
        get() = DialogGiftInfoBinding::inflate

    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter is
     * attached again whenever the view is recreated.
     */
    protected val adapter: CompositeAdapter by lazy {
        CompositeAdapter(
            arrayOf(
                CoinExchangeTypeAdapter(),
            )
        )
    }

    override fun renderState(prevUiState: UI?, uiState: UI) {
        with(uiState) {
            setGoToBetsVisible(isGoToBetButtonVisible)

            // Skips reformatting when only other fields changed; on the first render prevUiState
            // is null, so a null timeLeft is not rendered at all.
            if (prevUiState?.timeLeft != timeLeft) renderExpirationTimer(timeLeft)
        }
    }

    private fun renderExpirationTimer(time: Long?) {
        // A null time hides the timer; otherwise the remaining milliseconds are formatted into the
        // gift_expiration_timer string.
        time?.let { timeNotNull ->
            binding.tvExpirationTimer.isVisible = true
            binding.tvExpirationTimer.text = getString(
                StringRes.gift_expiration_timer,
                DateFormatter.format(requireContext(), timeNotNull),
            )
        } ?: run { binding.tvExpirationTimer.isVisible = false }
    }

    private fun setGoToBetsVisible(show: Boolean) {
        binding.btnGoToBets.isVisible = show
    }

    override fun unbindUiState() = with(binding) {
        // The image and the content frame both dismiss the dialog through onActionClick.
        fourthImage.setOnClickListener { viewModel.onActionClick() }
        contentFrame.setOnClickListener { viewModel.onActionClick() }
        btnGoToBets.setOnClickListener { viewModel.onBetButtonClick() }

        secondaryList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BaseGiftInfoFragment.adapter
        }
    }

    override fun onDestroyView() {
        with(binding) {
            // Clearing the adapters before super stops the adapter kept by the fragment from
            // referencing the destroyed RecyclerView.
            secondaryList.adapter = null
            primaryList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog's window is shown.
        resetDialogLayout()
    }
}
