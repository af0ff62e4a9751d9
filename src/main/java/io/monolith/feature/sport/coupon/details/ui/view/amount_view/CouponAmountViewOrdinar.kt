/*
 * Fills the single bets stake panel by wiring the base class's helpers to the common stake block,
 * which this view builds itself in onFinishInflate by inflating the accept-odds layout into
 * p09AmountCommon and binding it. Every other method reads the lateinit binding, so each must run
 * after inflation finishes, or Kotlin throws an uninitialized property error. The presenter side
 * toggles the stake block with hideAmount and showAmount and clears it with resetAmount.
 */
package io.monolith.feature.sport.coupon.details.ui.view.amount_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.coupon.binding2.CouponAcceptOddsBinding
import brarono.app.R
import brarono.app.core.data.model.coupon.CouponSettingsOrdinar

/**
 * The single bets page's stake panel: the common stake for the outcomes that have none of their
 * own. When every outcome runs on a free bet, the stake input is hidden.
 */
class CouponAmountViewOrdinar(context: Context, attrs: AttributeSet?) : BaseCouponAmountView(context, attrs) {

    private lateinit var commonLayout: ConstraintLayout
    private lateinit var commonAmountBinding: CouponAcceptOddsBinding

    override val constraintLayoutAmount: ConstraintLayout?
        get() = commonLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The accept-odds views are inflated into this child, and the binding is bound to the
        // child rather than to this view, so every id lookup stays inside the common block.
        commonLayout = findViewById(R.id.p09AmountCommon)
        LayoutInflater.from(context).inflate(R.layout.p09_coupon_accept_odds, commonLayout, true)
        commonAmountBinding = CouponAcceptOddsBinding.bind(commonLayout)
    }

    override fun getCommonAmountInputBinding(): CouponAcceptOddsBinding = commonAmountBinding

    /**
     * Only the base class's binding helpers are called here: first the stake input, then the
     * preset amounts, the balance and the accept-odds switch.
     */
    fun setupView(couponSettings: CouponSettingsOrdinar) {
        bindAmountInput(couponSettings.defAmount, couponSettings.currency, couponSettings.balance, true)
        bindDefaultAmounts(couponSettings.defaultAmounts, couponSettings.isAuthorized)
        showAccountBalance(couponSettings.balance, couponSettings.bonusBalance, couponSettings.currency)
        setAcceptOdds(couponSettings.acceptOdds)
    }

    /**
     * Hides the footer group along with the input and the fourth label; showAmount only sets the
     * first two back, and the rest is left to resetAmountLayout.
     */
    fun hideAmount() {
        commonAmountBinding.inputLayout.isVisible = false
        commonAmountBinding.fourthLabel.isVisible = false
        commonAmountBinding.footerGroup.isVisible = false
    }

    fun showAmount() {
        commonAmountBinding.inputLayout.isVisible = true
        commonAmountBinding.fourthLabel.isVisible = true
        resetAmountLayout()
    }

    /**
     * Setting an empty string clears the typed stake before the base class lays the block out
     * again.
     */
    fun resetAmount() {
        commonAmountBinding.firstInput.setText("")
        resetAmountLayout()
    }
}
