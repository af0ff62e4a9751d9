/*
 * Shows the screen that follows a submitted payout dispute, driven by a Moxy presenter resolved
 * from the Koin scope. The fragment has to be created through newInstance, because the presenter
 * factory calls requireArguments and reads the ticket id and two parcelables under the same fixed
 * keys. System back and both buttons go to the presenter, and each button passes its current label
 * text.
 */
package app.mvp.state

import app.core.viewmodel.BaseBindingFragment
import functions.TriFunction
import org.koin.core.parameter.parametersOf
import io.monolith.feature.wallet.payout.databinding.FragmentDisputeSuccessBinding
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.success.DisputeSuccessPresenter
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.MvpView
import moxy.ktx.moxyPresenter

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.os.bundleOf

class DisputeSuccessFragment : BaseBindingFragment<FragmentDisputeSuccessBinding>(), MvpView {

    override fun createBindingInflater() = DisputeSuccessInflater

    /**
     * The lambda runs only when Moxy needs a new presenter, and it hands Koin the ticket id,
     * payout info and sub payout in this order.
     */
    private val presenter: DisputeSuccessPresenter by moxyPresenter {
        scope
            .get<DisputeSuccessPresenter>(DisputeSuccessPresenter::class, null) {
                val args = requireArguments()
                parametersOf(
                    args.getLong("ticket_id"),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable<Parcelable>("payout_info")
                    } else {
                        args.getParcelable("payout_info", Parcelable::class.java)
                    },
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable<Parcelable>("sub_payout")
                    } else {
                        args.getParcelable("sub_payout", Parcelable::class.java)
                    }
                )
            }
    }

    override fun onViewReady() {
        requireBinding().apply {
            // Tying the callback to the view's lifecycle removes it when the view is
            // destroyed, so system back goes to the presenter only while this screen is alive.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                presenter.onBackClick()
            }

            // Each handler sends the button's visible text along with the click.
            secondButton.setOnClickListener {
                presenter.onSubmitClick(secondButton.text.toString())
            }
            firstButton.setOnClickListener {
                presenter.onCloseClick(firstButton.text.toString())
            }
        }
    }

    /**
     * Returned from createBindingInflater so the base fragment can inflate the binding; the attach
     * flag is passed through unchanged.
     */
    object DisputeSuccessInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentDisputeSuccessBinding> {

        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentDisputeSuccessBinding {
            return FragmentDisputeSuccessBinding.inflate(inflater, container, attach)
        }
    }

    companion object {

        fun newInstance(
            ticketId: Long,
            info: PayoutConfirmationInfo,
            subPayout: PayoutConfirmationInfo.SubPayout
        ): DisputeSuccessFragment {
            return DisputeSuccessFragment().apply {
                // These keys must stay identical to those the presenter factory reads, and both
                // confirmation values go in as Parcelables.
                arguments = bundleOf(
                    "ticket_id" to ticketId,
                    "payout_info" to info,
                    "sub_payout" to subPayout
                )
            }
        }
    }
}
