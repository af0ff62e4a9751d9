/*
 * Shows a dialog for a VIP odd: user clicks and the typed amount go to a Moxy presenter, and the
 * presenter answers through the VipOddView methods to fill fields, toggle the submit button and
 * show loading or errors. The VipOdd given to newInstance is stored in the arguments bundle. It is
 * read back only when the presenter is built, which passes it on as a Koin parameter. Listeners
 * are set in onViewReady.
 */
package sport.coupon.vip

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingDialogFragment
import app.coroutines.MoneyFormatter
import app.coroutines.resetDialogLayout
import app.coupon.binding.DialogBelbeVanOddBinding
import io.monolith.feature.sport.coupon.details.presentation.vip.VipOddPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.coupon.response.VipOdd
import org.koin.core.parameter.parametersOf

class VipOddModule : BaseBindingDialogFragment<DialogBelbeVanOddBinding>(), VipOddView {

    companion object {

        /**
         * Keeping the odd in the arguments rather than in a field lets it survive re-creation of
         * the fragment by the system.
         */
        fun newInstance(vipOdd: VipOdd) = VipOddModule().apply {
            arguments = bundleOf(KEY_VIP_ODD to vipOdd)
        }

        private const val KEY_VIP_ODD = "vip_odd"

    }

    private val presenter: VipOddPresenter by moxyPresenter {
        scope.get<VipOddPresenter>(VipOddPresenter::class, null) {
            val bundle = requireArguments()
            // The typed getParcelable overload exists from API 33, where the untyped one is
            // deprecated; either returns null when the key is missing, and that null is passed on
            // to the presenter.
            val vipOdd = if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<VipOdd>(KEY_VIP_ODD)
            } else {
                bundle.getParcelable(KEY_VIP_ODD, VipOdd::class.java)
            }
            parametersOf(vipOdd)
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogBelbeVanOddBinding =
        DialogBelbeVanOddBinding::inflate

    override fun onViewReady() {
        binding.apply {
            iconFirst.setOnClickListener { presenter.onIconFirstClick() }
            imageFirst.setOnClickListener { presenter.onImageFirstClick() }
            imageSecond.setOnClickListener { presenter.onImageSecondClick() }
            // Unparsable or empty input is reported as zero
            etAmount.doOnTextChanged { text, _, _, _ ->
                presenter.onAmountChanged((text?.toString() ?: "").toDoubleOrNull() ?: 0.0)
            }
            button.setOnClickListener { presenter.onSubmitClick() }
        }
    }

    /**
     * Runs on every start, not only the first, so the dialog layout is applied again each time the
     * dialog comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    /**
     * setText also fires the text listener set in onViewReady, so the formatted text is parsed
     * again and sent back to the presenter as the amount.
     */
    override fun showAmount(amount: Double) {
        binding.etAmount.setText(MoneyFormatter.format(amount))
    }

    override fun showMatchError(title: String) {
        binding.tilMatch.setText(title)
    }

    override fun showMinAmount(minAmount: Double) {
        binding.textFourth.setText(getString(StringRes.min_amount, MoneyFormatter.format(minAmount)))
    }

    override fun showOdd(odd: String) {
        binding.inputSecond.setText(odd)
    }

    override fun showOutcomeError(outcome: String) {
        binding.tilOutcome.setText(outcome)
    }

    override fun setSubmitEnabled(enable: Boolean) {
        binding.button.isEnabled = enable
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Falls back to the generic unknown-error text when the throwable carries no message.
        Toast.makeText(requireContext(), throwable.message ?: getString(StringRes.errorUnknown), Toast.LENGTH_SHORT).show()
    }

}
