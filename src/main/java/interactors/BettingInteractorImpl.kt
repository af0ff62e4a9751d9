/*
 * Turns a coupon-draft repository, a coupon repository and an event tracker into the
 * CouponInteractor used for placing bets. Draft actions such as creating a coupon, changing its
 * amount or toggling foreground are passed straight to the CouponCreator. The submit methods fetch
 * an idempotency key with getOutcomeStatus and place the coupon through CouponRepository. They
 * clear the selection after success or an HttpException, send a CouponCreated event for accepted
 * coupons, and rethrow any failure.
 */
package interactors

import app.analytics.AnalyticsEvent
import app.coroutines.mapAsync
import app.repository.CouponCreator
import app.repository.CouponRepository
import app.repository.EventTracker
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.CouponResponse
import retrofit2.HttpException

class BettingInteractorImpl constructor(
    private val bettingRepository: CouponCreator,
    private val couponRepository: CouponRepository,
    private val analyticsRepository: EventTracker,
    override val profileRepository: UserSettingsRepository,
    private val settingsRepository: SettingsRepository,
) : CouponInteractor {

    /**
     * Both flows are taken from the CouponCreator once, at construction, and the same instances
     * are handed out by observeLoading and observeCouponComplete.
     */
    private val loading: Flow<Boolean> = bettingRepository.observeRunning()

    private val couponComplete: Flow<CouponComplete> = bettingRepository.observeCouponComplete()

    /**
     * Sends an event only for a response that has a coupon id and status "ok". Each value is
     * wrapped in a one-element list to fit the list-based event shape that express tracking uses.
     * A missing preview gives false, "" and 0.
     */
    private fun trackSingleCoupon(res: CouponResponse) {
        if (res.coupon.id != null && res.status == "ok") {
            analyticsRepository.sendEvent(
                AnalyticsEvent.CouponCreated(
                    couponId = listOf(res.coupon.id ?: 0),
                    hasLive = res.sendPreview?.hasLive ?: false,
                    couponType = res.coupon.type,
                    amount = listOf(res.coupon.amount),
                    odd = listOf(res.coupon.coefficient),
                    promocode = listOf(res.sendPreview?.promoCode ?: ""),
                    dradalorId  = listOf(res.sendPreview?.dradalorId ?: 0)
                )
            )
        }
    }

    /**
     * Reports only responses that have an id and status "ok", and sends nothing if none remain.
     * For example, with three responses where one has status "error", two remain, so couponType is
     * "splitted_express" and couponId holds two ids. If exactly one remains, its own coupon type
     * is used. hasLive always comes from the first remaining response.
     */
    private fun trackExpressCoupons(bettingAll: List<CouponResponse>) {
        if (bettingAll.isNotEmpty()) {
            // Shadows the parameter, so everything below sees only the filtered list.
            val bettingAll = bettingAll.filter {
                it.coupon.id != null && it.status == "ok"
            }
            if (bettingAll.isEmpty()) return
            analyticsRepository.sendEvent(
                AnalyticsEvent.CouponCreated(
                    couponId = bettingAll.map { it.coupon.id ?: 0 },
                    hasLive = bettingAll.first().sendPreview?.hasLive ?: false,
                    couponType = if (bettingAll.size > 1) "splitted_express" else bettingAll.first().coupon.type,
                    amount = bettingAll.map { it.coupon.amount },
                    odd = bettingAll.map { it.coupon.coefficient },
                    promocode = bettingAll.map { it.sendPreview?.promoCode ?: "" },
                    dradalorId = bettingAll.map { it.sendPreview?.dradalorId ?: 0 })
            )
        }
    }

    override val analytics: EventTracker
        get() = analyticsRepository

    override val oddsRepository: SettingsRepository
        get() = settingsRepository

    /**
     * Only records a BetPlacedSingleCoupon analytics event; no coupon state is changed here.
     */
    override fun removeOutcome(selectedOutcome: SelectedOutcome) {
        analyticsRepository.sendEvent(AnalyticsEvent.BetPlacedSingleCoupon(selectedOutcome))
    }

    override fun setForeground(foreground: Boolean) {
        bettingRepository.setForeground(foreground)
    }

    /**
     * Asks the CouponCreator for an "ordinar" coupon bound to the given line id.
     */
    override fun removeLine(lineId: Long) {
        bettingRepository.createCoupon(couponType = "ordinar", lineId = lineId)
    }

    override fun placeBet(amount: Float, foreground: Boolean) {
        bettingRepository.updateCouponAmount(amount, foreground)
    }

    override fun isSubmitting(): Boolean = bettingRepository.isRunning()

    override fun observeLoading(): Flow<Boolean> {
        return loading
    }

    override fun observeCouponComplete(): Flow<CouponComplete> {
        return couponComplete
    }

    override fun createFreebetCoupon(
        couponType: String,
        price: Float,
        promoCode: String?,
        dradalorId: Long?,
        bonusId: String?
    ) {
        bettingRepository.createCoupon(
            couponType = couponType,
            amount = price,
            promoCode = promoCode,
            dradalorId = dradalorId,
            bonusIdentifier = bonusId
        )
    }

    override fun createSingleCoupon(isVip: Boolean) {
        bettingRepository.createCoupon(couponType = "ordinar", isVip = isVip)
    }

    override fun addOutcome(selectedOutcome: SelectedOutcome) {
    }

    override fun placeMultiCoupon(couponType: String, selectedOutcomes: List<SelectedOutcome>, amount: Float) {
        analyticsRepository.sendEvent(
            AnalyticsEvent.BetPlacedMultipleCoupon(
                couponType,
                selectedOutcomes,
                amount
            )
        )
    }

    /**
     * Writes the accept-odds setting into the caller's preview object, then sends it without an
     * idempotency key, selection clearing or analytics.
     */
    override suspend fun sendPreview(sendPreview: SendPreview): CouponResponse {
        sendPreview.acceptOdds = getAcceptOddsType().toString()
        return couponRepository.sendCoupon(sendPreview)
    }


    override suspend fun sendSingleCoupon(sendPreview: SendPreview): CouponResponse {
        // Captures a failure from either call so the selection can be cleared before getOrThrow
        // rethrows it below.
        val bettingResult = kotlin.runCatching {
            // The key is looked up by the outcome of the single bet, or null when the preview has
            // no single bet.
            val status = couponRepository.getOutcomeStatus(sendPreview.getSingleBet()?.outcomeId)
            couponRepository.placeCoupon(
                idempotencyKey = status,
                sendPreview = sendPreview
            )
        }
        // Only an HttpException clears the selection on failure, so other errors leave it intact.
        // Both kinds are still rethrown at the end.
        when (bettingResult.exceptionOrNull()) {
            is HttpException -> {
                couponRepository.clearSelection()
            }
        }
        if (bettingResult.isSuccess) {
            couponRepository.clearSelection()
            // Going through express tracking with a one-element list means couponType stays the
            // response's own type.
            trackExpressCoupons(listOf(bettingResult.getOrThrow()))
        }
        return bettingResult.getOrThrow()
    }

    override suspend fun sendCoupons(previews: List<SendPreview>): List<CouponResponse> {
        // The accept-odds string is computed once and shared by every preview in the batch.
        val odd = getAcceptOddsType().toString()
        val bettingResult = kotlin.runCatching {

            // Each preview gets its own idempotency key from its first bet's outcome id. If any
            // one fails, the whole result is a failure and no analytics are sent.
            previews.mapAsync { preview ->
                val outcomeId = preview.bets.firstOrNull()?.outcomeId
                preview.acceptOdds = odd
                val status = couponRepository.getOutcomeStatus(outcomeId)
                couponRepository.placeCoupon(
                    idempotencyKey = status,
                    sendPreview = preview
                )
            }
        }

        when (bettingResult.exceptionOrNull()) {
            is HttpException -> {
                couponRepository.clearSelection()
            }
        }
        if (bettingResult.isSuccess) {
            couponRepository.clearSelection()
            trackExpressCoupons(bettingResult.getOrThrow())
        }
        return bettingResult.getOrThrow()

    }



    override suspend fun sendCoupon(sendPreview: SendPreview): CouponResponse {
        sendPreview.acceptOdds = getAcceptOddsType().toString()
        val bettingResult = kotlin.runCatching {
            // No outcome id is passed, so the key does not depend on a particular bet.
            val status = couponRepository.getOutcomeStatus(null)
            couponRepository.placeCoupon(
                idempotencyKey = status,
                sendPreview = sendPreview
            )
        }
        when (bettingResult.exceptionOrNull()) {
            is HttpException -> {
                couponRepository.clearSelection()
            }
        }

        if (bettingResult.isSuccess) {
            couponRepository.clearSelection()
            // Uses single-coupon tracking, which fills the event's lists with exactly one value
            // each.
            trackSingleCoupon(bettingResult.getOrThrow())
        }
        return bettingResult.getOrThrow()
    }

    /**
     * Unlike sendCoupons, nothing is caught here, the selection is not cleared and no analytics
     * are sent, so errors reach the caller directly.
     */
    override suspend fun createMultiCoupons(previews: List<SendPreview>): List<CouponResponse> {
        val odd = getAcceptOddsType().toString()
        return previews.mapAsync { preview ->
            preview.acceptOdds = odd
            couponRepository.sendCoupon(preview)
        }
    }
}
