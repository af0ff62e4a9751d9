/*
 * Runs the express page by taking the express preview and loading flows from the preload handler.
 * For each preview it fills the stake panel settings, restarts the free bet count-down and checks
 * the picked free bet against the fresh list. The picked free bet is held here between previews
 * and is sent with the coupon only while it is still among the counted-down free bets. The promo
 * code lives in the coupon interactor, so placing a coupon reads back whatever was last entered.
 */
package io.monolith.feature.sport.coupon.details.presentation.list.multiple.express

import androidx.lifecycle.Lifecycle
import app.coroutines.MessageFactory
import app.coroutines.collectInScope
import app.coupon.preload.CouponPreloadHandler
import app.navigation.Navigator
import app.repository.SettingsRepository
import brarono.app.core.data.model.coupon.CouponSettingsExpress
import brarono.app.core.data.model.coupon.preload.CouponPreviewExpressData
import brarono.app.core.data.model.coupon.response.CouponBooster
import brarono.app.core.data.model.dradalor.Dradalor
import domain.coupon.CouponInteractor
import interactors.AuthGuard
import interactors.CouponActions
import interactors.SportPromosAndFreebetsInteractor
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.BaseCouponMultiplePresenter
import kotlinx.coroutines.flow.Flow
import lk.ExpressCouponView
import moxy.presenterScope

/**
 * The express page: all outcomes in one bet, with the booster row, one promo code or one free bet
 * for the whole express.
 */
class CouponExpressPresenter(
    couponInteractor: CouponInteractor,
    couponActions: CouponActions,
    couponSettingsProvider: SettingsRepository,
    sportPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    authGuard: AuthGuard,
    navigator: Navigator,
    messageFactory: MessageFactory,
    couponPreloadHandler: CouponPreloadHandler,
    lifecycle: Lifecycle,
    bettingInteractor: interactors.CouponInteractor,
) : BaseCouponMultiplePresenter<ExpressCouponView, CouponPreviewExpressData>(
    couponInteractor, couponActions, couponSettingsProvider, couponPreloadHandler,
    sportPromosAndFreebetsInteractor, authGuard, navigator, messageFactory, lifecycle, bettingInteractor
) {

    /**
     * The free bet the user picked, or null when none; it is kept across previews and cleared when
     * it drops out of a new one.
     */
    private var selectedDradalor: Dradalor? = null

    override fun observePageLoading(): Flow<Boolean> = couponPreloadHandler.observeExpressLoading()

    override fun observePreview(): Flow<CouponPreviewExpressData> = couponPreloadHandler.observeExpressCouponPreview()

    override fun boosterOf(data: CouponPreviewExpressData): CouponBooster? = data.booster

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // On top of the base class's free bet ids, the same selected outcome ids also go to the
        // express view's outcome list.
        presenterScope.collectInScope(couponPreloadHandler.observeSelectedOutcomeIds()) { ids ->
            viewState.onOutcomesChanged(ids)
        }
    }

    override fun showPreview(data: CouponPreviewExpressData) {
        val defaultData = data.defaultData
        // A default stake of zero or less is sent as null, and acceptOdds is sent as false here
        // because the odds setting reaches the view through showAcceptance.
        viewState.showCouponSettings(
            CouponSettingsExpress(
                balance = balanceOf(defaultData),
                bonusBalance = bonusBalanceOf(defaultData),
                currency = defaultData.currency,
                defAmount = defaultData.defAmount.takeIf { it > 0f }?.toString(),
                defaultAmounts = data.coupon.defaultAmounts,
                isAuthorized = couponInteractor.isLoggedIn(),
                acceptOdds = false,
                overallOdd = data.coupon.coupon.coefficient.toString(),
                promoCode = couponInteractor.getPromoCode(),
                promoCodes = data.promoCodes,
                freebets = data.freebets
            )
        )
        // The booster row shows while the express can be boosted.
        viewState.setLoadingVisible(data.booster?.enabled == true)
        // Restarts the count-down with the new list and cancels the timer of the previous preview.
        startFreebetTimers(data.freebets)
        // A picked free bet that is still in the preview is applied with its fresh data; one gone
        // from it is deselected as if cancelled.
        selectedDradalor?.let { selected ->
            val fresh = data.freebets.find { it.id == selected.id }
            if (fresh != null) viewState.applyDradalor(fresh) else onFreebetCancelClick(selected.id)
        }
    }

    /** The express takes the common stake, the promo code entered and the free bet picked. */
    override fun placeCoupon() {
        // The free bet id is sent only while that free bet is still counting down in freebets; one
        // that ran out in the timer is dropped, giving a coupon without a free bet.
        val dradalorId = selectedDradalor?.id?.takeIf { id -> freebets.any { it.id == id } }
        bettingInteractor.createFreebetCoupon("express", amount, couponInteractor.getPromoCode(), dradalorId, null)
    }

    /** The booster row's info opens the booster hint over the list. */
    fun onExpressBoosterInfoClick() {
        viewState.scrollToBoosterView()
    }

    fun onPromoCodeEntered(promoCode: String?) {
        // Blank input clears the promo code, which is stored as null.
        couponInteractor.setPromoCode(promoCode?.takeIf { it.isNotBlank() })
    }

    fun onFreebetClick(dradalor: Dradalor) {
        // Only one free bet is active at a time, so the previous one is marked inactive before the
        // new one is applied.
        selectedDradalor?.let { viewState.hideFreebetActive(it.id) }
        selectedDradalor = dradalor
        viewState.applyDradalor(dradalor)
        viewState.showFreebetActive(dradalor.id)
    }

    fun onFreebetCancelClick(dradalorId: Long) {
        // Cancelling a free bet other than the picked one only hides its active mark.
        if (selectedDradalor?.id == dradalorId) selectedDradalor = null
        viewState.hideFreebetActive(dradalorId)
    }
}
