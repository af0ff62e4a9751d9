/*
 * Builds the coupon amount panel on a stacked layout. The header holds the common amount input and
 * an alternate loading block, the content section holds the freebet list, and the footer holds the
 * promo code list. setCouponSettings fills all sections from one settings object. The show methods
 * then pick which section is visible. Freebet updates pass through an adapter that exists only
 * when the settings carried freebets.
 */
package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.ui.view

import app.adapters.FreebetAdapter
import app.adapters.SportPromoCodeAdapter
import app.coupon.binding2.CouponAcceptOddsBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import io.monolith.feature.sport.coupon.details.ui.view.amount_view.BaseCouponAmountView
import app.ui.binding3.SectionStackBinding
import brarono.app.core.data.model.coupon.CouponSettingsOverBroadcast
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import text.ResourceMessage

class CouponAmountViewOverBroadcast(
    context: Context,
    attrs: AttributeSet?
) : BaseCouponAmountView(context, attrs) {

    private val binding = SectionStackBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until setupFreebets gets a non-empty list; until then every freebet update method
     * does nothing.
     */
    private var freebetAdapter: FreebetAdapter? = null
    /**
     * Reset to null for an empty promo list; showPromoCodesPanel reads its item count.
     */
    private var promoCodeAdapter: SportPromoCodeAdapter? = null

    /**
     * Binds the accept-odds layout onto the header's contentLayout; getCommonAmountInputBinding
     * hands it to the base class, which drives the common input there.
     */
    private val commonAmountBinding = CouponAcceptOddsBinding.bind(binding.headerSection.contentLayout)

    fun setCouponSettings(
        couponSettings: CouponSettingsOverBroadcast,
        onPromoCodeClick: (SportPromoCode) -> Unit,
        onCollapseFreebetsClick: () -> Unit,
        onFreebetClick: (Dradalor) -> Unit,
        onFreebetInfoClick: (Dradalor) -> Unit,
    ) {
        bindAmountInput(couponSettings.defAmount, couponSettings.currency, couponSettings.balance, false)
        bindDefaultAmounts(couponSettings.defaultAmounts, couponSettings.isAuthorized)
        showAccountBalance(couponSettings.balance, null, couponSettings.currency)
        setupPromoCodes(couponSettings.promoCodes, onPromoCodeClick)
        setupFreebets(couponSettings.freebets, onCollapseFreebetsClick, onFreebetClick, onFreebetInfoClick)
    }

    override fun getCommonAmountInputBinding(): CouponAcceptOddsBinding = commonAmountBinding

    override fun setSendEnabled(enable: Boolean) = with(binding.headerSection) {
        super.setSendEnabled(enable)
        // Keeps the dradalor amount block's enabled state in step with the send state.
        loadingBinding.root.isEnabled = enable
    }

    override fun updateWinAmount(inputState: ResourceMessage) = with(binding.headerSection.loadingBinding) {
        super.updateWinAmount(inputState)
        // Also writes the win amount into the dradalor text, so it is current when switching to
        // dradalor amount.
        label.showWinAmount(inputState)
    }

    fun showCommonAmount() {
        showAmountInputOnly()
        binding.headerSection.loadingBinding.root.isVisible = false
        binding.headerSection.contentLayout.isVisible = true
    }

    /**
     * Shows the same header as showCommonAmount but swaps in the loading block, which
     * setSendEnabled and updateWinAmount keep current.
     */
    fun showFreebetAmount() {
        showAmountInputOnly()
        binding.headerSection.contentLayout.isVisible = false
        binding.headerSection.loadingBinding.root.isVisible = true
    }

    fun showFreebetsPanel() {
        binding.headerSection.root.isVisible = false
        binding.contentSection.root.isVisible = true
        binding.footerSection.root.isVisible = false
    }

    fun showPromoCodesPanel() {
        binding.headerSection.root.isVisible = false
        binding.contentSection.root.isVisible = false
        // The footer shows only if the promo adapter holds items. With no adapter the count is 0,
        // so all three sections end up hidden.
        binding.footerSection.root.isVisible = (promoCodeAdapter?.itemCount ?: 0) > 0
    }

    /**
     * Shows the header only; the caller then picks which half of the header is visible.
     */
    private fun showAmountInputOnly() {
        binding.headerSection.root.isVisible = true
        binding.contentSection.root.isVisible = false
        binding.footerSection.root.isVisible = false
    }

    fun updateFreebetTimer(dradalorId: Long, timeLeftInMillis: Long) {
        freebetAdapter?.updateTimeLeft(dradalorId, timeLeftInMillis)
    }

    fun updateChangedFreebets(changedIds: Set<Long>) {
        freebetAdapter?.notifyChangedFreebets(changedIds)
    }

    fun markFreebetUsed(dradalor: Dradalor) {
        freebetAdapter?.addDradalor(dradalor)
    }

    fun removeDradalor(dradalorId: Long) {
        freebetAdapter?.removeDradalor(dradalorId)
    }

    private fun setupFreebets(
        freebets: List<Dradalor>,
        onCollapseFreebetsClick: () -> Unit,
        onFreebetClick: (Dradalor) -> Unit,
        onFreebetInfoClick: (Dradalor) -> Unit
    ) = with(binding.contentSection) {
        // With an empty list, the current adapter and collapse listener stay as they were, so a
        // first call leaves freebetAdapter null.
        if (freebets.isNotEmpty()) {
            freebetAdapter = FreebetAdapter().apply {
                onItemClick = onFreebetClick
                onActionClick = onFreebetInfoClick
            }
            // The adapter is attached to the list before setFreebets, so the data arrives through
            // the attached adapter.
            listView.adapter = freebetAdapter
            freebetAdapter?.setFreebets(freebets)
            // The collapse icon only reports the click; the caller decides which panel to show
            // next.
            rightIcon.setOnClickListener {
                onCollapseFreebetsClick()
            }
        }
    }

    private fun setupPromoCodes(promoCodes: List<SportPromoCode>, onPromoCodeClick: (SportPromoCode) -> Unit) =
        with(binding.footerSection) {
            if (promoCodes.isNotEmpty()) {
                // Clips the icon's drawing to its outline shape.
                icon.clipToOutline = true

                promoCodeAdapter = SportPromoCodeAdapter(false).apply {
                    onPromoClick = onPromoCodeClick
                    setPromoCodes(promoCodes)
                }
                list.adapter = promoCodeAdapter
            } else {
                promoCodeAdapter = null
                list.adapter = null
            }
        }

    init {
        // Sample data for the layout editor only. Empty dradalor and promo lists leave those
        // sections unset.
        if (isInEditMode) {
            setCouponSettings(
                CouponSettingsOverBroadcast(
                    "1111",
                    "RUB",
                    "100",
                    DefaultAmounts(10, 20, 30),
                    true,
                    emptyList(),
                    emptyList()
                ),
                {},
                {},
                {},
                {}
            )
        }
    }
}
