/*
 * Shows the details of a peer-to-peer payout as a list and forwards user actions to a Moxy
 * presenter. The payout info passed to newInstance travels in the fragment arguments and is handed
 * to the presenter. The presenter then calls back through PayoutDetailsView to fill the adapter,
 * mark sub-payouts completed and toggle the loading view. The adapter lives as long as the
 * fragment: it is attached each time the view is ready and detached when the view is destroyed.
 */
package app.payout

import payout2.PayoutConfirmationAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.dispatchBackPressed
import app.bootstrap.DrawableRes
import io.monolith.feature.wallet.payout.databinding.FragmentPridaRoP2pDetailsBinding
import io.monolith.feature.wallet.payout.presentation.history.p2p_details.P2PPayoutDetailsPresenter
import kotlin.reflect.full.createInstance
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class P2PPayoutDetailsFragment : BaseBindingFragment<FragmentPridaRoP2pDetailsBinding>(), PayoutDetailsView {

    companion object {

        fun newInstance(payoutInfo: PayoutConfirmationInfo): P2PPayoutDetailsFragment {
            // The "payout_info" key must match the key read in the presenter factory below.
            return P2PPayoutDetailsFragment::class.createInstance().apply {
                arguments = bundleOf(
                    "payout_info" to payoutInfo,
                )
            }
        }
    }

    private val presenter by moxyPresenter {
        // Resolved from the Koin scope with the payout info from the arguments as its parameter,
        // while moxyPresenter keeps the same presenter across configuration changes.
        scope.get<P2PPayoutDetailsPresenter>(P2PPayoutDetailsPresenter::class, null) {
            parametersOf(requireArguments().getParcelable<PayoutConfirmationInfo>("payout_info"))
        }
    }

    /**
     * Lazy, so requireContext is called only after the fragment is attached; item clicks map to
     * approve and action clicks map to decline on the presenter.
     */
    private val adapter = lazy {
        PayoutConfirmationAdapter(requireContext()).apply {
            setOnItemClickListener(presenter::onApproveReceivedClick)
            setOnItemActionListener(presenter::onDeclineReceivedClick)
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPridaRoP2pDetailsBinding =
        FragmentPridaRoP2pDetailsBinding::inflate

    override fun onViewReady() {
        /////////////////////////////////////////////////////////////////////////
        // BIND VIEW
        /////////////////////////////////////////////////////////////////////////

        val binding = binding

        // Tied to the view's lifecycle, so the callback is removed when the view is
        // destroyed and registered again each time the view is ready.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }

        binding.toolbar.setNavigationIcon(DrawableRes.navigationIcon)
        binding.toolbar.setNavigationOnClickListener { onBackClick() }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter.value
    }

    override fun onDestroyView() {
        /////////////////////////////////////////////////////////////////////////
        // RELEASE VIEW
        /////////////////////////////////////////////////////////////////////////

        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun showPayoutInfo(payoutInfo: PayoutConfirmationInfo) {
        adapter.value.setPayoutInfo(payoutInfo)
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun updateSubTransaction(subTransactionId: Long) {
        adapter.value.markSubPayoutCompleted(subTransactionId)
    }

    private fun onBackClick() {
        // The presenter is told first, and then the back press is dispatched.
        presenter.onToolbarBackClick()
        dispatchBackPressed()
    }
}
