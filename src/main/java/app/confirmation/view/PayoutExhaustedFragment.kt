/*
 * Shows a bottom sheet that cannot be dismissed by the user, for a payout whose id arrives in the
 * arguments bundle; ExhaustedPayoutPresenter is built from that id. The only user action is the
 * back button, which is forwarded to the presenter. Loading state, messages and dismissal come
 * back through PayoutExhaustedView. Create the sheet through newInstance so the id is present when
 * the presenter is resolved.
 */
package app.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.core.viewmodel.BaseMvpFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.parameter.parametersOf
import io.monolith.feature.wallet.payout.databinding.FragmentPayoutExhaustedBinding
import io.monolith.feature.wallet.payout.presentation.confirm.ExhaustedPayoutPresenter
import moxy.ktx.moxyPresenter

class PayoutExhaustedFragment : BaseMvpFragment<FragmentPayoutExhaustedBinding>(), PayoutExhaustedView {

    /**
     * requireArguments throws without a bundle, and a missing id key falls back to an empty string
     * before it is passed to Koin.
     */
    private val presenter: ExhaustedPayoutPresenter by moxyPresenter {
        val args = { parametersOf(requireArguments().getString(ARG_ID).orEmpty()) }
        scope.get<ExhaustedPayoutPresenter>(ExhaustedPayoutPresenter::class, null, args)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayoutExhaustedBinding =
        FragmentPayoutExhaustedBinding::inflate

    /**
     * Blocks back-press, outside-tap and swipe dismissal, so the sheet closes only when dismiss is
     * called.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        dialog.behavior.isHideable = false
        return dialog
    }

    override fun setupViews() {
        requireBinding().btnBack.setOnClickListener(::onBackClick)
    }

    override fun showLoading() {
        requireBinding().pbLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireBinding().pbLoading.visibility = View.GONE
    }

    override fun showMessage(message: String) = showToast(message)

    private fun onBackClick(v: View) {
        presenter.onBackClick()
    }

    companion object {

        private const val ARG_ID = "arg_payout_id"

        /**
         * The payout id goes into the arguments so that it survives re-creation.
         */
        fun newInstance(payoutId: String): PayoutExhaustedFragment {
            val args = bundleOf(ARG_ID to payoutId)

            return PayoutExhaustedFragment().apply {
                arguments = args
            }
        }
    }
}
