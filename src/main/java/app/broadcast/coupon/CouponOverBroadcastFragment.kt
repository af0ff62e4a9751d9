/*
 * Renders the coupon panel over a broadcast and acts as the passive Moxy view of
 * CouponOverBroadcastPresenter. The presenter calls the show and hide methods, and each one
 * switches which sections of the bound layout are visible. The sections are the freebet header,
 * the promo-code status row, the promo input list, the applied-code footer, the freebet card
 * (dradalorView) and the amount view. Click, focus and text listeners are attached only in
 * showSettings, so promo and freebet interactions reach the presenter only after that call. The
 * line id given to newInstance goes through the fragment arguments into the presenter's Koin
 * parameters.
 */
package app.broadcast.coupon

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.coroutines.DimensionUtils
import app.coroutines.hideKeyboard
import app.coroutines.setLayoutOnFocusChangedListener
import app.core.viewmodel.BaseBindingFragment
import org.koin.core.parameter.parametersOf
import functions.TriFunction
import app.locator.ComponentLocator
import app.ui.binding3.CouponRaldaRioBinding as FragmentCouponRaldaRioBinding
import app.ui.binding3.InputFormBinding
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponOverBroadcastPresenter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponOverBroadcastView
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.ui.view.CouponAmountViewOverBroadcast
import brarono.app.core.data.model.coupon.CouponSettingsOverBroadcast
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.view.progressbar.BrandLoadingView
import app.core.resources.StringRes
import moxy.ktx.moxyPresenter
import text.ResourceMessage

class CouponOverBroadcastFragment : BaseBindingFragment<FragmentCouponRaldaRioBinding>(), CouponOverBroadcastView {

    /**
     * Built through the fragment's Koin scope. The arguments must already be set when the
     * presenter is created, as newInstance does, or requireArguments throws.
     */
    val presenter: CouponOverBroadcastPresenter by moxyPresenter {
        // Each reader pulls one presenter parameter out of the arguments, in the order
        // parametersOf receives them. Adding a parameter means adding a reader in the
        // matching position.
        val argReaders = arrayOf<Bundle.() -> Any?>({
            // Below API 33 the untyped getSerializable is used. From 33 on, the typed overload
            // needs the boxed java.lang.Long class, hence javaObjectType. A missing key yields
            // null, and the as? cast also gives null for a value that is not a Long.
            if (Build.VERSION.SDK_INT < 33) {
                getSerializable("line_id") as? Long
            } else {
                getSerializable("line_id", Long::class.javaObjectType)
            }
        })
        scope.get<CouponOverBroadcastPresenter>(CouponOverBroadcastPresenter::class, null) {
            // Arguments are read only when the presenter parameters are resolved
            val arguments = requireArguments()
            parametersOf(*argReaders.map { it(arguments) }.toTypedArray())
        }
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentCouponRaldaRioBinding> =
        FragmentCouponRaldaRioBinding::inflate

    companion object {
        /**
         * The key "line_id" must stay identical to the one read by the presenter's argument
         * reader. The result of ComponentLocator.create is cast to CouponOverBroadcastFragment, so
         * any other type throws ClassCastException.
         */
        fun newInstance(lineId: Long) : CouponOverBroadcastFragment {
            return (ComponentLocator.create(CouponOverBroadcastFragment::class) as Fragment).apply {
                arguments = bundleOf("line_id" to lineId)
            } as CouponOverBroadcastFragment
        }
    }

    /**
     * This is the same view as binding.amountView, which several methods use directly. It is
     * looked up through the binding on each access rather than cached.
     */
    private val couponAmountView: CouponAmountViewOverBroadcast
        get() = binding.amountView

    /**
     * The outline is installed here, once binding.root exists.
     */
    override fun onViewReady() {
        super.onViewReady()
        setupOutline()
    }

    override fun removeDradalor(dradalorId: Long) {
        couponAmountView.removeDradalor(dradalorId)
    }

    override fun showDradalorApplied(dradalor: Dradalor) {
        couponAmountView.removeDradalor(dradalor.id)
    }

    override fun showInputState(inputState: ResourceMessage, animate: Boolean) {
        binding.amountView.updateWinAmount(inputState)
    }

    /**
     * Passes presenter callbacks into the amount view. A promo picked there is applied by its
     * activationKey through the same presenter.onPromoApply that handles a typed code. The method
     * then shows both counts and attaches the section listeners.
     */
    override fun showSettings(settings: CouponSettingsOverBroadcast) {
        couponAmountView.setCouponSettings(
            settings,
            { presenter.onPromoApply(it.activationKey) },
            presenter::onFreebetsCollapseClick,
            presenter::onFreebetSelected,
            presenter::onFreebetInfoClick
        )
        bindPromoCodes(settings.promoCodes.size)
        bindFreebets(settings.freebets.size)
    }

    /**
     * Collapses the promo list, footer and dradalor card back to the plain content state. Headers
     * stay visible only when their counts are above zero.
     */
    override fun showBonusCounts(promoCodeCount: Int, freebetCount: Int) {
        with(binding) {
            // The promo status row stays visible at any count and only its number hides at zero,
            // whereas the freebet header hides entirely.
            showPromoCodesCount(promoCodeCount)
            showFreebetsCount(freebetCount)
            listBinding.root.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            couponAmountView.showCommonAmount()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to promo-code entry. The other sections close, the input list opens with an empty
     * field and the amount view shows its promo-codes panel.
     */
    override fun hidePromoCode() {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            // Clearing the text fires the watcher from bindPromoCodes with an empty string, which
            // hides negativeButton until a code is typed again.
            listBinding.inputField.setText(null)
            listBinding.root.visibility = View.VISIBLE
            couponAmountView.showPromoCodesPanel()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    /**
     * Selected-freebet state: only the freebet card and the amount view in freebet mode stay
     * visible.
     */
    override fun showFreebet(dradalor: Dradalor) {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            dradalorView.setFreebet(dradalor)
            dradalorView.visibility = View.VISIBLE
            couponAmountView.showFreebetAmount()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun showTimeLeft(dradalorId: Long, timeLeftInMillis: Long) {
        couponAmountView.updateFreebetTimer(dradalorId, timeLeftInMillis)
    }

    /**
     * Applied-code state: the code is shown in the footer, whose icon dismisses it through
     * onPromoDismissClick.
     */
    override fun showPromoCode(promoCode: String) {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            footerBinding.labelView.text = promoCode
            footerBinding.root.visibility = View.VISIBLE
            couponAmountView.showCommonAmount()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun showOutcomeInfo(
        groupTitle: String,
        outcomeTitle: String,
        outcomeTypeTitle: String,
        outcomeOdd: String,
        enabled: Boolean
    ) {
        // The mapping crosses names: titleView gets groupTitle, detailView the outcome title,
        // subtitleView the odd and actionView the type title.
        with(binding.contentBinding) {
            detailView.text = outcomeTitle
            titleView.text = groupTitle
            subtitleView.text = outcomeOdd
            actionView.text = outcomeTypeTitle
            // headerInclude is shown only while the outcome is not enabled.
            headerInclude.root.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }

    fun onRetryClick() {
        presenter.onRetryClick()
    }

    /**
     * Hides every section as showEmptyState does, but keeps the amount view visible with its
     * freebets panel.
     */
    override fun showPlaceholder() {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            couponAmountView.showFreebetsPanel()
            couponAmountView.visibility = View.VISIBLE
        }
    }

    override fun setBroadcastCouponVisible(show: Boolean) {
        binding.amountView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateChangedIds(changedIds: Set<Long>) {
        binding.amountView.updateChangedFreebets(changedIds)
    }

    private val progressBar: BrandLoadingView
        get() = binding.loadingView

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * The field becomes empty, so the text watcher also hides negativeButton.
     */
    override fun clearInput() {
        binding.listBinding.inputField.setText(null)
    }

    override fun showCurrencyLimits(currency: String, maxAmount: Float) {
        couponAmountView.showMaxAmountOption(currency, maxAmount)
    }

    override fun showAmountLimits(minAmount: Long, avgAmount: Long, maxAmount: Long) {
        couponAmountView.showDefaultAmounts(minAmount, avgAmount, maxAmount)
    }

    override fun showAcceptance(accept: Boolean) {
        couponAmountView.setAcceptOdds(accept)
    }

    /**
     * Delegates with animate set to true.
     */
    override fun showInputState(inputState: ResourceMessage) {
        showInputState(inputState, true)
    }

    /**
     * Nothing to offer: every section and the amount view are hidden.
     */
    override fun showEmptyState() {
        with(binding) {
            headerBinding.root.visibility = View.GONE
            statusBinding.root.visibility = View.GONE
            listBinding.root.visibility = View.GONE
            dradalorView.visibility = View.GONE
            footerBinding.root.visibility = View.GONE
            amountView.visibility = View.GONE
        }
    }

    override fun setButtonEnabled(enable: Boolean) {
        couponAmountView.setSendEnabled(enable)
    }

    override fun hideKeyboard() {
        binding.root.hideKeyboard()
    }

    /**
     * Clears the promo field, which hides negativeButton, and then shows the success string
     * through the base fragment's showMessage.
     */
    override fun showSuccess() {
        clearInput()
        showMessage(getString(StringRes.couponResultSuccess))
    }

    /**
     * commit schedules the removal asynchronously on the main thread. It throws
     * IllegalStateException if the parent manager has already saved its state.
     */
    override fun closeScreen() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    // The coupon over the broadcast has no dialog, info panel or one-off event of its own; its
    // presenter sends none of these.
    override fun showDialog() = Unit

    override fun showInfo() = Unit

    override fun showSingleEvent() = Unit

    private fun setupOutline() {
        binding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Worked example: at density 3, 8dp becomes 24px. For a view 300px wide the
                // rectangle spans 0 to 324, so the right rounded corners lie outside the view's
                // bounds.
                val cornerRadius = DimensionUtils.dpToPx(requireContext(), 8).toFloat()
                // Extends past the right edge so only the left corners are rounded
                outline.setRoundRect(0, 0, (view.width + cornerRadius).toInt(), view.height, cornerRadius)
            }
        }
        // Without this, the outline would only shape the shadow, and the content would still draw
        // over the corners.
        binding.root.clipToOutline = true
    }

    /**
     * Called from showSettings. setOnClickListener replaces any earlier listener, while
     * addTextChangedListener adds one more watcher on each call.
     */
    private fun bindPromoCodes(promoCodeCount: Int) {
        val statusBinding = binding.statusBinding
        showPromoCodesCount(promoCodeCount)
        statusBinding.root.setOnClickListener(::onPromoCodesHeaderClick)
        statusBinding.root.visibility = View.VISIBLE
        with(binding.listBinding) {
            inputField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        val text = it.toString()
                        // Example: typing "A" shows negativeButton, the control that applies the
                        // code, and deleting back to "" hides it. An empty code therefore cannot
                        // be applied through it.
                        negativeButton.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    } ?: run {
                        // Reached only when the callback receives a null sequence.
                        negativeButton.visibility = View.GONE
                    }
                }
            })
            // Focus changes on the input layout are forwarded to the presenter.
            inputLayout.setLayoutOnFocusChangedListener(presenter::onPromoCodeFocusChanged)
            // The positive button dismisses the promo input and does not apply a code. Applying
            // happens only through negativeButton.
            positiveButton.setOnClickListener(::onPromoApplyClick)
            // Inside with(binding.listBinding), this is the InputFormBinding, and its inputField
            // text is read at click time.
            negativeButton.setOnClickListener { view ->
                onPromoConfirmClick(inputForm = this, view)
            }
        }
        val footerBinding = binding.footerBinding
        // The footer icon clears the applied code that showPromoCode displays.
        footerBinding.iconView.setOnClickListener(::onPromoDismissClick)
    }

    /**
     * Wires the freebet header click to the presenter and sets the freebet card's info and cancel
     * callbacks. The card's cancel button is always made visible here.
     */
    private fun bindFreebets(freebetsCount: Int) {
        with(binding) {
            showFreebetsCount(freebetsCount)
            headerBinding.root.setOnClickListener(::onFreebetsHeaderClick)
            // leftIcon is clipped to its own outline.
            headerBinding.leftIcon.clipToOutline = true
            dradalorView.setOnFreebetInfoClick(presenter::onFreebetInfoClick)
            dradalorView.setOnFreebetCancelClick {
                presenter.onFreebetCancel()
            }
            dradalorView.setCancelFreebetButtonVisibility(true)
        }
    }

    private fun showFreebetsCount(freebetsCount: Int) {
        val headerBinding = binding.headerBinding
        // With zero or negative freebets the whole dradalor header is hidden.
        if (freebetsCount > 0) {
            headerBinding.titleView.text = freebetsCount.toString()
            headerBinding.root.visibility = View.VISIBLE
        } else {
            headerBinding.root.visibility = View.GONE
        }
    }

    /**
     * Unlike showFreebetsCount, this makes the status row visible at every count, including zero.
     * Only primaryText is hidden when the count is not positive.
     */
    private fun showPromoCodesCount(promoCodeCount: Int) {
        val statusBinding = binding.statusBinding
        statusBinding.root.visibility = View.VISIBLE
        if (promoCodeCount > 0) {
            statusBinding.primaryText.text = promoCodeCount.toString()
            statusBinding.primaryText.visibility = View.VISIBLE
        } else {
            statusBinding.primaryText.visibility = View.GONE
        }
    }

    /**
     * These click handlers take the clicked View only so they match View.OnClickListener as
     * function references; the view itself is ignored.
     */
    private fun onFreebetsHeaderClick(view: View) {
        presenter.onFreebetsHeaderClick()
    }

    private fun onPromoCodesHeaderClick(view: View) {
        presenter.onPromoCodesHeaderClick()
    }

    private fun onPromoApplyClick(view: View) {
        presenter.onPromoDismiss()
    }

    private fun onPromoConfirmClick(inputForm: InputFormBinding, view: View) {
        // The field's current text is sent as typed. negativeButton is hidden while the field is
        // empty, so this path always gets a non-empty string.
        presenter.onPromoApply(inputForm.inputField.text.toString())
    }

    private fun onPromoDismissClick(view: View) {
        presenter.onPromoDismiss()
    }
}
