/*
 * Shows the coupon insurance screen and lets a Moxy presenter drive it. The arguments packed by
 * newInstance are read once to build the presenter through Koin. The presenter then pushes state
 * into the view methods. showInsuranceDetails fills the slider and texts, and each slider move is
 * reported back through onProgressChanged. showInsuranceState and showResultState swap the content
 * and footer layouts with an animation, and showInsuranceResult or showErrorMessage fill the
 * footer. Clicks are forwarded to the presenter's close, insure, retry and info handlers.
 */
package insurance.dialog

import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.bootstrap.DrawableRes
import app.coroutines.setOnProgressChangedCallback
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment
import app.domain.text.WrappedString
import app.ui.loading.LoadingScreenBinding
import io.monolith.feature.sport.coupon.insurance.presentation.SellaRioPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class SellaRioFragment : BaseMvpFragment<LoadingScreenBinding>(), SellaRioView {

    /**
     * Built lazily on first access. requireArguments throws unless the fragment came from
     * newInstance. parametersOf is positional, so these five values must stay in this order. A
     * missing info flag defaults to true.
     */
    private val presenter by moxyPresenter {
        scope.get<SellaRioPresenter> {
            val args = requireArguments()
            parametersOf(
                args.getLong(ARG_COUPON_ID),
                args.getString(ARG_COUPON_FORMAT_AMOUNT),
                args.getString(ARG_COUPON_COEFFICIENT),
                args.getInt(ARG_INSURANCE_PERCENT),
                args.getBoolean(ARG_INFO_BTN_VISIBILITY, true)
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoadingScreenBinding
        get() = { inflater, parent, attachToParent ->
            LoadingScreenBinding.inflate(inflater, parent, attachToParent)
        }

    /**
     * The logo image acts as a close button, and the secondary button confirms insurance.
     */
    override fun setupListeners() = binding.run {
        logoImage.setOnClickListener(::onPrimaryClick)
        secondaryButton.setOnClickListener(::onConfirmClick)
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    override fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    override fun showInsurancePercent(percent: InsurancePercent) {
        binding.balanceText.text = getString(StringRes.coupon_insurance_balance, percent)
    }

    /**
     * Both flags are toggled, so a disabled confirm button neither looks active nor reacts to
     * touches.
     */
    override fun setConfirmEnabled(enable: Boolean) = binding.run {
        secondaryButton.isEnabled = enable
        secondaryButton.isClickable = enable
    }

    /**
     * When the container is hidden, its listener is cleared too, so it stops forwarding info
     * clicks.
     */
    override fun setInfoButtonVisible(infoBtnVisibility: Boolean) = binding.run {
        contentContainer.isVisible = infoBtnVisibility
        contentContainer.isEnabled = infoBtnVisibility
        if (infoBtnVisibility) {
            contentContainer.setOnClickListener(::onInfoClick)
        } else {
            contentContainer.setOnClickListener(null)
        }
    }

    override fun showCouponAmount(formattedAmount: String) {
        binding.secondaryButton.text = getString(StringRes.coupon_insurance_confirm, formattedAmount)
    }

    /**
     * beginDelayedTransition records the current layout before the visibility changes below and
     * then animates them with a fade and bounds change. The cast throws if the root view has no
     * parent.
     */
    override fun showInsuranceState() = binding.run {
        val parent = requireView().parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent, transitionSetLazy)
        contentLayout.isVisible = true
        footerLayout.isVisible = false
    }

    override fun showResultState() = binding.run {
        val parent = requireView().parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent, transitionSetLazy)
        contentLayout.isVisible = false
        footerLayout.isVisible = true
    }

    override fun showInsuranceDetails(
        couponId: Long,
        couponFormatAmount: String,
        coefficient: String,
        insurancePercent: InsurancePercent,
        currentPercent: CurrentPercent
    ) = binding.run {
        // max is set before progress because the slider clamps progress to its current max.
        // Setting 50 against an older max of 40 would otherwise leave 40.
        progressSlider.max = insurancePercent
        progressSlider.progress = currentPercent
        progressSlider.setOnProgressChangedCallback { presenter.onProgressChanged(it) }

        noteText.text = getString(StringRes.coupon_insurance_note, couponId.toString())

        titleText.text = couponFormatAmount
        valueText.text = coefficient

        // Shows the complementary share. For example, an insurance percent of 80 gives 20.
        amountText.text = getString(StringRes.coupon_insurance_value, 100 - insurancePercent)
        hintText.text = getString(StringRes.coupon_insurance_min_hint)
        statusText.text = getString(StringRes.coupon_insurance_status, insurancePercent)
        // Reads the value back from the slider rather than currentPercent, so the text matches any
        // clamping. A currentPercent of 90 with max 80 shows 80.
        balanceText.text =
            getString(StringRes.coupon_insurance_balance, progressSlider.progress)
    }

    /**
     * Fills the footer for success. Here the primary button closes the screen.
     */
    override fun showInsuranceResult(couponId: Long) = binding.run {
        iconImage.isVisible = true
        arrowImage.setImageResource(DrawableRes.ic_coupon_insurance_success_arrow)
        promoText.text = getString(StringRes.coupon_insurance_success_title)
        counterText.text = getString(StringRes.coupon_insurance_success_message, couponId.toString())
        primaryButton.setText(StringRes.setting_ok)
        primaryButton.setOnClickListener(::onResultRetryClick)
    }

    /**
     * Fills the same footer for failure. The message is resolved against the current context, and
     * the primary button asks the presenter to retry.
     */
    override fun showErrorMessage(errorMessage: WrappedString) = binding.run {
        iconImage.isVisible = false
        arrowImage.setImageResource(DrawableRes.ic_coupon_insurance_error_arrow)
        promoText.text = getString(StringRes.coupon_insurance_error_title)
        counterText.text = errorMessage.resolve(requireContext())
        primaryButton.setText(StringRes.coupon_insurance_retry)
        primaryButton.setOnClickListener(::onErrorRetryClick)
    }

    /**
     * Created on first transition and reused by both state switches.
     */
    private val transitionSetLazy by lazy {
        TransitionSet()
            .addTransition(Fade())
            .addTransition(ChangeBounds())
    }

    private fun onPrimaryClick(view: View) {
        presenter.onCloseClick()
    }

    private fun onResultRetryClick(view: View) {
        presenter.onCloseClick()
    }

    private fun onErrorRetryClick(view: View) {
        presenter.onRetryClick()
    }

    private fun onConfirmClick(view: View) {
        presenter.onInsureClick()
    }

    private fun onInfoClick(view: View) {
        presenter.onInfoClick()
    }

    companion object {
        private const val ARG_COUPON_FORMAT_AMOUNT = "arg_coupon_format_amount"
        private const val ARG_COUPON_COEFFICIENT = "arg_coupon_coefficient"
        private const val ARG_INSURANCE_PERCENT = "arg_insurance_percent"
        private const val ARG_COUPON_ID = "arg_coupon_id"
        private const val ARG_INFO_BTN_VISIBILITY = "arg_info_btn_visibility"

        /**
         * Packs everything the presenter needs into the arguments bundle under the keys read back
         * when the presenter is built.
         */
        fun newInstance(
            couponId: Long,
            formatAmount: String,
            coefficient: String,
            insurancePercent: InsurancePercent,
            infoBtnVisibility: Boolean
        ) = SellaRioFragment().apply {
            arguments = bundleOf(
                ARG_COUPON_ID to couponId,
                ARG_COUPON_FORMAT_AMOUNT to formatAmount,
                ARG_COUPON_COEFFICIENT to coefficient,
                ARG_INSURANCE_PERCENT to insurancePercent,
                ARG_INFO_BTN_VISIBILITY to infoBtnVisibility,
            )
        }
    }
}
