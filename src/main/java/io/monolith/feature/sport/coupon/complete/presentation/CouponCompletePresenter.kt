/*
 * Drives the screen shown after a coupon is sent. On first attach it formats the odds of every
 * coupon in the user's odds format and fetches the currency. It then fills the failed and placed
 * sections and asks for insurance offers on the placed coupons. The currency kept from that first
 * load is shared by the insurance loads and the screenshot, so no insurance is asked for before it
 * is set. A flow of coupon ids from the insurance service starts a new insurance query for any id
 * among the placed coupons. Failed bets sit in a mutable list that the dismiss handlers shrink
 * while the matching outcomes are removed through the coupon actions.
 */
package io.monolith.feature.sport.coupon.complete.presentation

import app.core.common.Currency2
import app.core.deeplink.DeepLinker
import app.coroutines.launchSafely
import app.coroutines.subscribeOnFlow
import app.navigation.Navigator
import app.resources.styles.ScreenShotCreator
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo
import brarono.app.core.data.model.coupon.response.Bet
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.ui.navigation.ExpressBoosterScreen
import brarono.app.core.ui.navigation.MyBetsScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import brarono.app.core.ui.navigation.SellaRioScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.coupon.insurance.SellaRioView
import coupon.BetEvents
import insurance2.SellaRio
import interactors.CouponActions
import interactors.CouponInteractor
import interactors.CurrencyInteractor
import interactors.OddFormatsInteractor
import moxy.presenterScope

/**
 * The result of a placed coupon: the failed bets (each can be dismissed from the coupon, or all of
 * them at once), the placed ones with their odds, booster and safe-freebet rows, the insurance each
 * placed coupon can get (asked again whenever a coupon's insurance changes), the progress to the
 * next freebet, and a screenshot of a placed coupon.
 */
class CouponCompletePresenter(
    private val coupon: CouponComplete,
    private val progressToGetFreebet: ProgressToGetFreebet?,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val couponActions: CouponActions,
    private val couponInteractor: CouponInteractor,
    private val deepLinker: DeepLinker,
    private val currencyInteractor: CurrencyInteractor,
    private val sellaRio: SellaRio,
    private val screenShotCreator: ScreenShotCreator,
    private val navigator: Navigator,
) : BasePresenter<SellaRioView>() {

    /**
     * A flat copy of every failed coupon's bets, kept mutable so dismissing can shrink it while
     * the coupon data stays as it came; for example, two failed coupons with 2 and 1 bets give 3
     * rows.
     */
    private val failedBets = coupon.failedBets.flatMap { it.bets.orEmpty() }.toMutableList()
    /**
     * Both sections start expanded; each header click flips its flag and the view follows it.
     */
    private var failedExpanded = true
    private var succeedExpanded = true
    /**
     * Set only after the first load succeeds; loadInsurances returns early while it is null, and
     * the screenshot fetches the currency itself in that case.
     */
    private var currency: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The bets counter toward the next freebet appears only when the progress data is present
        // and its campaign is available.
        progressToGetFreebet?.takeIf { it.campaignAvailability }?.let {
            viewState.showBetsCounts(it.betsCount, it.maxBetsCount, it.countNotCalculatedBets)
        }
        // Odds are formatted in place on both placed and failed coupons before anything is shown,
        // so every row uses the chosen format; the currency returned by the block then feeds the
        // amounts and the insurance query.
        presenterScope.launchSafely(
            block = {
                val oddsFormat = oddFormatsInteractor.getCurrentOddFormat()
                (coupon.succeedBets + coupon.failedBets).forEach(oddsFormat::formatCoupon)
                currencyInteractor.getCurrency()
            },
            onStart = { viewState.showLoading() },
            onSuccess = {
                currency = it
                showCoupon(it)
                loadInsurances(placedCouponIds())
            },
            onError = { viewState.showError() },
            onEnd = { viewState.hideLoading() }
        )
        // Ids of other coupons are ignored; a matching id asks again for that one coupon's
        // insurance only.
        presenterScope.subscribeOnFlow(
            flow = sellaRio.observeCouponIds(),
            onEach = { couponId -> if (couponId in placedCouponIds()) loadInsurances(listOf(couponId)) }
        )
    }

    /**
     * Placed coupons without an id are left out, so they never get insurance.
     */
    private fun placedCouponIds(): List<Long> = coupon.succeedBets.mapNotNull { it.coupon.id }

    private fun showCoupon(currency: String) {
        // When no bet failed, the view gets showLoadingDone instead of the failed list.
        if (failedBets.isNotEmpty()) {
            viewState.showEvents(BetEvents(failedBets.toList()))
            viewState.showCount(failedBets.size.toString())
            viewState.expandFailedEvents()
        } else {
            viewState.showLoadingDone()
        }

        // Each placed coupon's first bet later gets insurance info at 0 percent, until
        // loadInsurances brings the offered percent.
        val succeed = coupon.succeedBets
        // With no placed coupon the screen stops here: it shows an error when the coupon carries
        // one or when nothing failed either, and the empty state only when some bets failed
        // without an error.
        if (succeed.isEmpty()) {
            viewState.showContent()
            if (coupon.error != null || failedBets.isEmpty()) viewState.showError() else viewState.showEmptyState()
            return
        }
        succeed.forEach { response ->
            response.bets?.firstOrNull()?.insuranceAndScreenShotInfo = insuranceInfo(response, currency, 0)
        }
        // The booster is shown only when exactly one coupon was placed (single is null for two or
        // more), while the summary row shows if any placed coupon allows it.
        val bets = succeed.flatMap { it.bets.orEmpty() }
        val single = succeed.singleOrNull()
        viewState.showEventsUpdate(
            BetEvents(
                bets = bets,
                booster = single?.lanneTro,
                hasSummary = succeed.any { it.isAvailableForStockSafeDradalor }
            )
        )
        viewState.showBetsCount(bets.size.toString())
        viewState.expandSucceedEvents()
        // Coupon id, type, stake, overall odd and win show only for a single placed coupon; the
        // type title falls back to the response's formatted type.
        if (single != null) {
            single.coupon.id?.let { viewState.showCouponId(it.toString()) }
            viewState.showType(single.coupon.type, single.coupon.typeTitle ?: single.formattedType)
            viewState.showBetAmount(Currency2.formatWithCode(currency, single.coupon.amount))
            viewState.showOverallOds(single.coupon.oddTitle)
            viewState.showAmount(Currency2.formatWithCode(currency, single.coupon.winAmount))
        }
        // Insurance is offered only when exactly one coupon was placed and it has an id.
        viewState.setInsuranceAvailable(single?.coupon?.id != null)
    }

    private fun insuranceInfo(response: CouponResponse, currency: String, percent: Int) = SellaRioAndScreenShotInfo(
        couponId = response.coupon.id,
        insurancePercent = percent,
        formattedAmount = Currency2.formatWithCode(currency, response.coupon.amount),
        oddTitle = response.coupon.oddTitle
    )

    /** Each placed coupon's insurance; a single coupon also shows it under the summary. */
    private fun loadInsurances(couponIds: List<Long>) {
        // Before the first load sets the currency, no insurance is asked for.
        val currency = currency ?: return
        presenterScope.launchSafely(
            block = { sellaRio.getPossibleInsurances(couponIds) },
            onSuccess = { insurances ->
                insurances.forEach { insurance ->
                    val response = coupon.succeedBets.find { it.coupon.id == insurance.couponId } ?: return@forEach
                    val info = insuranceInfo(response, currency, insurance.percent)
                    viewState.showInsuranceInfo(insurance.couponId, info)
                    // With one placed coupon, the offer also goes into the screenshot info.
                    if (coupon.succeedBets.size == 1) viewState.showScreenShotInfo(info)
                }
            }
        )
    }

    fun onCloseClick() {
        viewState.dismiss()
    }

    /** Off to the placed bets. */
    fun onActionClick() {
        viewState.dismiss()
        navigator.openScreen(MyBetsScreen)
    }

    fun onFailedEventsHeaderClick() {
        failedExpanded = !failedExpanded
        if (failedExpanded) viewState.expandFailedEvents() else viewState.collapseFailedEvents()
    }

    fun onSucceedEventsHeaderClick() {
        succeedExpanded = !succeedExpanded
        if (succeedExpanded) viewState.expandSucceedEvents() else viewState.collapseSucceedEvents()
    }

    /** Takes every failed bet out of the coupon. */
    fun onFailedEventsButtonClick() {
        // Every failed outcome is removed from the coupon before the list is cleared; the view
        // then gets showLoadingDone, as when nothing failed.
        failedBets.forEach { couponActions.removeOutcome(it.outcomeId) }
        failedBets.clear()
        viewState.showLoadingDone()
    }

    /** Takes one failed bet out of the coupon and out of the list. */
    fun onDismissFailedBetClick(bet: Bet) {
        // A bet no longer in the list is ignored, so a repeated tap removes nothing twice.
        val position = failedBets.indexOf(bet)
        if (position < 0) return
        couponActions.removeOutcome(bet.outcomeId)
        failedBets.removeAt(position)
        // The view is given the removed row's position; after the last bet goes it gets
        // showLoadingDone, otherwise the new count.
        viewState.scrollToPosition(position)
        if (failedBets.isEmpty()) viewState.showLoadingDone() else viewState.showCount(failedBets.size.toString())
    }

    fun onInsuranceClick(info: SellaRioAndScreenShotInfo) {
        // Info without a coupon id opens nothing.
        val couponId = info.couponId ?: return
        navigator.openScreen(SellaRioScreen(couponId, info.formattedAmount, info.oddTitle, info.insurancePercent))
    }

    /** Saves a picture of the placed coupon (the single one when no id is given). */
    fun onSaveScreenShotClick(couponId: Long? = null) {
        // Without an id, exactly one coupon must have been placed; with two or more, or with an
        // unknown id, nothing happens.
        val response = if (couponId == null) coupon.succeedBets.singleOrNull()
        else coupon.succeedBets.find { it.coupon.id == couponId }
        response ?: return
        // Uses the loaded currency, or fetches it if the first load has not set it.
        presenterScope.launchSafely(
            block = { screenShotCreator.createScreenShot(currency ?: currencyInteractor.getCurrency(), response) },
            onStart = { viewState.showProgress() },
            onError = { viewState.showError() },
            onEnd = { viewState.hideProgress() }
        )
    }

    fun onExpressBoosterInfoClick() {
        navigator.navigateTo(ExpressBoosterScreen)
    }

    /** The freebet campaigns (progress to the next freebet, safe freebet) stand on the promotions page. */
    fun onSafeFreebetClick() {
        navigator.openScreen(PromotionsScreen)
    }

    fun onFreebetProgressClick() {
        navigator.openScreen(PromotionsScreen)
    }
}
