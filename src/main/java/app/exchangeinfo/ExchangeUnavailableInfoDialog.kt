/*
 * Shows an information dialog whose two clickable views both just dismiss it. It uses the base
 * UI-state dialog with an empty state and a view model supplied by Koin. In onResume the window is
 * given 80 percent of the screen width and a height that wraps its content.
 */
package app.exchangeinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateDialogFragment
import app.binding10.FragmentExchangeUnavailableInfoDialogBinding
import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExchangeUnavailableInfoDialog : BaseUiStateDialogFragment<FragmentExchangeUnavailableInfoDialogBinding, DefaultEmptyState,
    UiSignal, ExchangeUnavailableInfoViewModel>() {

    companion object {

        fun create() = ExchangeUnavailableInfoDialog()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExchangeUnavailableInfoDialogBinding =
        FragmentExchangeUnavailableInfoDialogBinding::inflate
    override val viewModel: ExchangeUnavailableInfoViewModel by viewModel()

    /**
     * The listeners are attached in this override, and both lead to dismiss().
     */
    override fun unbindUiState() {
        with(binding) {
            cardLeftImage.setOnClickListener(::onFirstButtonClick)
            cardButton.setOnClickListener(::onSecondButtonClick)
        }
    }

    private fun onFirstButtonClick(view: View) {
        dismiss()
    }

    private fun onSecondButtonClick(view: View) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Store access variables for window size
        val screenSize = resources.displayMetrics

        //Set the width of the dialog proportional to 80% of the screen width
        val width = (screenSize.widthPixels * .8).toInt()

        // The height follows the dialog's content.
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The window exists by the time the dialog resumes. Resizing on every resume keeps the
        // width tied to the current display; for example, 1080 pixels gives 864.
        dialog?.window?.setLayout(width, height)
    }
}
