package io.monolith.feature.sport.coupon.details.ui.view.amount_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FreebetAdapter
import app.adapters.SportPromoCodeAdapter
import app.coupon.binding2.CouponAcceptOddsBinding
import brarono.app.R
import brarono.app.core.data.model.coupon.CouponSettingsExpress
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * The express page's stake panel: the free bets and promo codes for the whole express above the
 * stake block. A picked free bet fixes the stake at its amount until it is picked again, which
 * cancels it; a promo code tapped in the list is put into the promo input.
 */
class CouponAmountViewExpress(context: Context, attrs: AttributeSet?) : BaseCouponAmountView(context, attrs) {

    private lateinit var commonLayout: ConstraintLayout
    private lateinit var commonAmountBinding: CouponAcceptOddsBinding
    private lateinit var freebetsView: RecyclerView
    private lateinit var promoCodesView: RecyclerView
    private lateinit var promoInput: EditText

    private val freebetAdapter = FreebetAdapter()
    private val promoCodeAdapter = SportPromoCodeAdapter(true)

    private var activeFreebetId: Long? = null
    private var onFreebetClick: ((Dradalor) -> Unit)? = null
    private var onFreebetCancelClick: ((Long) -> Unit)? = null
    private var onPromoChanged: ((String?) -> Unit)? = null

    override val constraintLayoutAmount: ConstraintLayout?
        get() = commonLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        freebetsView = findViewById(R.id.p09AmountFreebets)
        promoCodesView = findViewById(R.id.p09AmountPromoCodes)
        promoInput = findViewById(R.id.p09AmountPromoInput)
        commonLayout = findViewById(R.id.p09AmountCommon)
        LayoutInflater.from(context).inflate(R.layout.p09_coupon_accept_odds, commonLayout, true)
        commonAmountBinding = CouponAcceptOddsBinding.bind(commonLayout)

        freebetAdapter.onItemClick = { dradalor ->
            if (activeFreebetId == dradalor.id) onFreebetCancelClick?.invoke(dradalor.id) else onFreebetClick?.invoke(dradalor)
        }
        freebetsView.adapter = freebetAdapter
        promoCodeAdapter.onPromoClick = { promoCode -> promoInput.setText(promoCode.activationKey) }
        promoCodesView.adapter = promoCodeAdapter
        promoInput.doAfterTextChanged { text -> onPromoChanged?.invoke(text?.toString()) }
    }

    override fun getCommonAmountInputBinding(): CouponAcceptOddsBinding = commonAmountBinding

    fun setupView(couponSettings: CouponSettingsExpress) {
        bindAmountInput(couponSettings.defAmount, couponSettings.currency, couponSettings.balance, true)
        bindDefaultAmounts(couponSettings.defaultAmounts, couponSettings.isAuthorized)
        showAccountBalance(couponSettings.balance, couponSettings.bonusBalance, couponSettings.currency)
        setAcceptOdds(couponSettings.acceptOdds)
        onOddChanged(couponSettings.overallOdd)
        freebetAdapter.setFreebets(couponSettings.freebets)
        freebetsView.isVisible = couponSettings.freebets.isNotEmpty()
        promoCodeAdapter.setPromoCodes(couponSettings.promoCodes)
        promoCodesView.isVisible = couponSettings.promoCodes.isNotEmpty()
        if (promoInput.text.toString() != couponSettings.promoCode.orEmpty()) {
            promoInput.setText(couponSettings.promoCode.orEmpty())
        }
    }

    fun setOnPromoChanged(listener: (String?) -> Unit) {
        onPromoChanged = listener
    }

    fun setOnPromoCodeInfoClick(listener: (SportPromoCode) -> Unit) {
        promoCodeAdapter.onPromoInfoClick = listener
    }

    fun setOnFreebetClick(listener: (Dradalor) -> Unit) {
        onFreebetClick = listener
    }

    fun setOnFreebetInfoClick(listener: (Dradalor) -> Unit) {
        freebetAdapter.onInfoClick = listener
    }

    fun setOnFreebetCancelClick(listener: (Long) -> Unit) {
        onFreebetCancelClick = listener
    }

    /** The picked free bet's row stays alone in the list. */
    fun showFreebetActive(dradalorId: Long) {
        activeFreebetId = dradalorId
        freebetAdapter.selectFreebet(dradalorId)
    }

    /** The free bet is let go: the list and the stake input come back. */
    fun hideFreebetActive(dradalorId: Long) {
        if (activeFreebetId == dradalorId) activeFreebetId = null
        freebetAdapter.setFreebetActive(dradalorId)
        with(commonAmountBinding) {
            firstInput.isEnabled = true
            inputLayout.isVisible = true
        }
    }

    /** A free bet sets the stake to its amount; the stake is not typed while it is applied. */
    fun applyDradalor(dradalor: Dradalor) {
        setAmount(dradalor.amount)
        commonAmountBinding.firstInput.isEnabled = false
    }

    fun updateFreebetTimer(dradalorId: Long, timeLeftInMillis: Long) {
        freebetAdapter.updateTimeLeft(dradalorId, timeLeftInMillis)
    }

    fun clearFreebet(dradalorId: Long) {
        freebetAdapter.removeDradalor(dradalorId)
        if (activeFreebetId == dradalorId) hideFreebetActive(dradalorId)
        freebetsView.isVisible = freebetAdapter.itemCount > 0
    }

    /** Which free bets suit the express depends on its outcomes, so their rows are redrawn. */
    fun onOutcomesChanged(changedIds: Set<Long>) {
        freebetAdapter.notifyChangedFreebets(changedIds)
    }
}
