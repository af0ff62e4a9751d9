/*
 * Hosts the first step of a P2P payout dispute. newInstance stores the payout info and sub-payout
 * in the arguments, and the presenter is built from them on first access. The presenter then
 * drives the screen through the PayoutDisputeView calls below, and button clicks go back to it to
 * decide what follows.
 */
package app.payout.dispute

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.core.viewmodel.BaseBindingFragment
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import io.monolith.feature.wallet.payout.databinding.FragmentDisputeInfoBinding
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.info.DisputeInfoPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

/**
 * First page of a P2P payout dispute: the payment system and the details the sub-payout was sent
 * to, with a button to go on to the dispute form and one to close the dialog.
 */
class DisputeInfoRouter : BaseBindingFragment<FragmentDisputeInfoBinding>(), PayoutDisputeView {

    /**
     * Both parcelables are read when Moxy first creates the presenter, so requireArguments throws
     * unless the fragment came from newInstance. They are passed in order: the payout info, then
     * the sub-payout.
     */
    private val presenter: DisputeInfoPresenter by moxyPresenter {
        scope.get<DisputeInfoPresenter>(DisputeInfoPresenter::class, null) {
            val args = requireArguments()
            parametersOf(
                BundleCompat.getParcelable(args, INFO, Parcelable::class.java),
                BundleCompat.getParcelable(args, SUB_PAYOUT, Parcelable::class.java)
            )
        }
    }

    override fun createBindingInflater() = FragmentDisputeInfoBinding::inflate

    override fun onViewReady() {
        with(binding) {
            // The button's current label is passed along, so the presenter gets whatever text the
            // button shows at click time.
            button.setOnClickListener { presenter.onCreateDisputeClick(button.text.toString()) }
            closeButton.setOnClickListener { presenter.onCloseClick() }
        }
    }

    override fun setupDescription(description: PayoutDetailsForDispute) {
        binding.paymentSystem.text = description.paymentSystem
        binding.paymentDetails.text = description.paymentDetails
    }

    /**
     * The loader and the content container are toggled independently, so showing one does not hide
     * the other.
     */
    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    override fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    override fun showContent() {
        binding.container.isVisible = true
    }

    override fun hideContent() {
        binding.container.isVisible = false
    }

    companion object {

        private const val INFO = "payout_info"

        private const val SUB_PAYOUT = "sub_payout"

        fun newInstance(info: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout): DisputeInfoRouter {
            return DisputeInfoRouter().apply {
                arguments = bundleOf(INFO to info, SUB_PAYOUT to subPayout)
            }
        }
    }
}
