/*
 * Shows how long the user must wait before opening another support ticket. newInstance stores the
 * seconds in the arguments. The presenter is built with that value from the fragment's Koin scope
 * and calls back showTimeTillNextTicket to fill the subtitle. Both the image and the button go to
 * the presenter's close handler.
 */
package support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment
import app.coroutines.DateFormatter
import app.ui.binding2.ButtonTextBinding
import io.monolith.feature.support.tickets.presentation.restricted.SupportTicketsRestrictedPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class SupportTicketsRestrictedDialog : BaseMvpFragment<ButtonTextBinding>(),
    SupportTicketsRestrictedView {

    private val presenter by moxyPresenter {
        scope.get<SupportTicketsRestrictedPresenter> {
            // requireArguments throws when no arguments were set, and getInt yields 0 if the key
            // is absent.
            parametersOf(requireArguments().getInt("SECS_TILL_NEXT_TICKET"))
        }
    }

    override fun showTimeTillNextTicket(secsTillNextTicket: Int) {
        // Multiplying by 1000L makes the product a Long, so 90 seconds becomes 90000 ms and large
        // values do not overflow Int.
        binding.subtitleText.text = DateFormatter.formatDuration(
            context = requireContext(),
            millis = secsTillNextTicket * 1000L,
            hoursFormat = StringRes.hours,
            minutesFormat = StringRes.minutes,
            secondsFormat = StringRes.seconds,
            separator = ". "
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ButtonTextBinding
        get() = ButtonTextBinding::inflate

    override fun setupListeners() {
        binding.image.setOnClickListener { presenter.onCloseClick() }
        binding.button.setOnClickListener { presenter.onCloseClick() }
    }

    companion object {
        fun newInstance(secsTillTextTicket: Int): SupportTicketsRestrictedDialog =
            SupportTicketsRestrictedDialog().apply {
                arguments = bundleOf(
                    "SECS_TILL_NEXT_TICKET" to secsTillTextTicket
                )
            }
    }
}
