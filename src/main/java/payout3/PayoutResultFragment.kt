/*
 * Shows the outcome of a payout. newInstance packs a success flag, an optional message and an
 * optional button label into the arguments, and setupViews reads them back to pick the title,
 * icon, tint and texts. Both the action button and the back key report the result to
 * PayoutResultPresenter. The button path also sends the button's label and then dismisses, while
 * the back path passes the event on through dispatchBackPressed.
 */
package payout3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.core.viewmodel.BaseMvpFragment
import app.binding3.FragmentPayoutResultBinding
import app.coroutines.dispatchBackPressed
import app.coroutines.resolveThemeColor
import app.coroutines.setImageTint
import io.monolith.feature.wallet.payout.presentation.result.PayoutResultPresenter
import moxy.MvpView
import moxy.ktx.moxyPresenter
import app.core.resources.StringRes
import app.bootstrap.AttrRes
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes

class PayoutResultFragment : BaseMvpFragment<FragmentPayoutResultBinding>(), MvpView {

    companion object {

        private const val KEY_IS_SUCCESS = "is_success"
        private const val KEY_TEXT = "text"
        private const val KEY_BUTTON_TEXT = "button_text"

        /**
         * A null text or buttonText is still stored, and getCharSequence with a default treats a
         * null value like a missing key, so nulls fall back to the defaults set in setupViews.
         */
        fun newInstance(
            isSuccess: Boolean,
            text: CharSequence?,
            buttonText: CharSequence?
        ) = PayoutResultFragment().apply {
            arguments = bundleOf(
                KEY_IS_SUCCESS to isSuccess,
                KEY_TEXT to text,
                KEY_BUTTON_TEXT to buttonText
            )
        }
    }

    private val presenter by moxyPresenter { scope.get<PayoutResultPresenter>() }

    /**
     * Reads the label currently shown on btnAction, which is the passed buttonText or the default
     * result-button string, before closing the screen.
     */
    private fun onButtonClick(isSuccess: Boolean, binding: FragmentPayoutResultBinding, v: View?) {
        presenter.showResult(isSuccess, binding.btnAction.text.toString())
        dismiss()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPayoutResultBinding
        get() = FragmentPayoutResultBinding::inflate

    override fun getRootView(): View = binding.container

    override fun setupViews() = with(binding) {
        // An absent flag reads as false, which selects the failure layout.
        val isSuccess = requireArguments().getBoolean(KEY_IS_SUCCESS)

        if (isSuccess) {
            tvTitle.setText(StringRes.successTitle)
            ivResult.setImageResource(DrawableRes.icSuccess)
            ivResult.setImageTint(
                ContextCompat.getColor(requireContext(), ColorRes2.successColor)
            )
            ivDecoration.setImageResource(DrawableRes.successDecoration)
        } else {
            tvTitle.setText(StringRes.failureTitle)
            ivResult.setImageResource(DrawableRes.icFailure)
            ivResult.setImageTint(
                resolveThemeColor(requireContext(), AttrRes.colorFailure)
            )
        }

        // Example: success with a null text shows an empty message, while failure with a null text
        // shows the failure description.
        val defaultText = if (isSuccess) "" else getString(StringRes.failureDescription)
        tvText.setText(requireArguments().getCharSequence(KEY_TEXT, defaultText))
        btnAction.setText(requireArguments().getCharSequence(KEY_BUTTON_TEXT, getString(StringRes.resultButton)))
        // Registered with the fragment's view as lifecycle owner, so the callback is removed when
        // the view is destroyed. It reports the isSuccess read from the arguments.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.showResult(isSuccess)
            dispatchBackPressed()
        }
        // this@with is the binding, so the handler reads btnAction's label at click time.
        btnAction.setOnClickListener { onButtonClick(isSuccess, this@with, it) }
    }
}
