/*
 * Hosts the P2P dispute flow in one container. The fragment is built with the payout and
 * sub-payout in its arguments, its presenter reads them back, and the presenter then chooses which
 * child screen fills R.id.container. Each show method swaps in a new child fragment through
 * childFragmentManager, so only the latest screen stays attached. The container's visibility is
 * toggled separately by showContent and hideContent.
 */
package app.payout.dialog

import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.viewmodel.BaseMvpFragment
import app.mvp.state.DisputeSuccessFragment
import app.payout.dispute.DisputeInfoRouter
import app.ui.state.DisputeCreateRouter
import app.locator.ComponentLocator
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.P2pDisputePresenter
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.databinding.DialogDummyContainerBinding
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import brarono.app.R

class P2pDisputeFragment : BaseMvpFragment<DialogDummyContainerBinding>(), P2pDisputeView {

    companion object {
        fun newInstance(
            info: PayoutConfirmationInfo,
            subPayout: PayoutConfirmationInfo.SubPayout
        ): P2pDisputeFragment {
            // Instances come from ComponentLocator rather than the constructor. The argument keys
            // set here must match the ones the presenter reads below, or those lookups return null
            // parameters.
            return (ComponentLocator.create(P2pDisputeFragment::class) as Fragment).apply {
                arguments = bundleOf(
                    "payout_info" to info,
                    "sub_payout" to subPayout
                )
            } as P2pDisputeFragment
        }
    }

    private val presenter
        by moxyPresenter {
            // Resolves the presenter from the scope with the two bundle values as positional
            // parameters, payout info first and sub-payout second. requireArguments throws if the
            // fragment was created without newInstance's bundle.
            scope.get(P2pDisputePresenter::class, null) {
                val arguments = requireArguments()
                // The typed getParcelable overload exists only from API 33
                val sdkInt = Build.VERSION.SDK_INT
                parametersOf(
                    if (sdkInt < 33) arguments.getParcelable<Parcelable>("payout_info")
                    else arguments.getParcelable("payout_info", Parcelable::class.java),
                    if (sdkInt < 33) arguments.getParcelable<Parcelable>("sub_payout")
                    else arguments.getParcelable("sub_payout", Parcelable::class.java)
                )
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogDummyContainerBinding = DialogDummyContainerBinding::inflate

    override fun showContent() {
        binding.container.visibility = View.VISIBLE
    }

    override fun hideContent() {
        // GONE, unlike INVISIBLE, also takes the container out of the layout.
        binding.container.visibility = View.GONE
    }

    override fun showPayoutInfo(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        val fragment = DisputeCreateRouter.newInstance(payoutInfo, subPayout)
        // replace removes any child already in the container. commit is asynchronous, so the new
        // child attaches later, and calling commit after the state is saved throws
        // IllegalStateException.
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun showPayoutDetails(
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        val fragment = DisputeInfoRouter.newInstance(payoutInfo, subPayout)
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun showDisputeDetails(
        ticketId: Long,
        payoutInfo: PayoutConfirmationInfo,
        subPayout: PayoutConfirmationInfo.SubPayout
    ) {
        val fragment = DisputeSuccessFragment.newInstance(ticketId, payoutInfo, subPayout)
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
