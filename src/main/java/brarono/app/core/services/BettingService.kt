package brarono.app.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import app.coroutines.ErrorParser
import app.repository.CouponRepository
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.CouponError
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.BettingError
import brarono.app.core.data.model.coupon.response.CouponResponse
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Places the coupon's bets (BettingServiceConnection starts and binds it): an "ordinar" coupon is one
 * request per selected outcome, an express or system coupon one request for all of them, a
 * "quick_bet" one request for the last selected outcome at the given amount. The outcome goes to the
 * listeners as a CouponComplete; one that comes while the app is in the background (as the
 * connection tells it, setAppForeground) waits until it is in the foreground again. The service
 * stops itself once nothing runs or waits, which disconnects the connection.
 */
class BettingService : Service(), KoinComponent {

    interface CouponCompleteListener {
        fun onCouponComplete(couponComplete: CouponComplete)
    }

    inner class LocalBinder : Binder() {
        fun getService(): BettingService = this@BettingService
    }

    private val couponRepository: CouponRepository by inject()

    private val binder = LocalBinder()
    private val listeners = CopyOnWriteArraySet<CouponCompleteListener>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var isForeground = true
    private val pending = mutableListOf<CouponComplete>()
    private var running = 0

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras ?: Bundle.EMPTY
        val previews = when (intent?.action) {
            ACTION_COUPON -> couponPreviews(extras)
            ACTION_QUICK_BET -> couponRepository.getLastSelectedOutcome()
                ?.let { listOf(SendPreview.createForQuickBet(it, extras.getFloat(EXTRA_AMOUNT))) }
            else -> null
        }
        if (previews.isNullOrEmpty()) {
            stopWhenIdle()
            return START_NOT_STICKY
        }
        synchronized(pending) { running++ }
        scope.launch {
            val complete = place(previews, extras.getBoolean(EXTRA_VIP), intent?.action == ACTION_QUICK_BET)
            synchronized(pending) { running-- }
            deliver(complete)
        }
        return START_NOT_STICKY
    }

    private fun couponPreviews(extras: Bundle): List<SendPreview> {
        val lineId = if (extras.containsKey(EXTRA_LINE_ID)) extras.getLong(EXTRA_LINE_ID) else null
        val outcomes: List<SelectedOutcome> = couponRepository.getSelectedOutcomes()
            .filter { lineId == null || it.outcome.lineId == lineId }
        if (outcomes.isEmpty()) return emptyList()
        val type = extras.getString(EXTRA_COUPON_TYPE) ?: TYPE_ORDINAR
        if (type == TYPE_ORDINAR) {
            return outcomes.map { outcome ->
                SendPreview.createForOrdinar(outcome).apply {
                    if (extras.containsKey(EXTRA_AMOUNT)) amount = extras.getFloat(EXTRA_AMOUNT)
                    extras.getString(EXTRA_PROMO)?.let { promoCode = it }
                    if (extras.containsKey(EXTRA_DRADALOR_ID)) dradalorId = extras.getLong(EXTRA_DRADALOR_ID)
                    extras.getString(EXTRA_BONUS_IDENTIFIER)?.let { bonusIdentifier = it }
                }
            }
        }
        return listOf(
            SendPreview.createForSystemOrExpress(
                couponType = type,
                outcomes = outcomes,
                amount = extras.getFloat(EXTRA_AMOUNT),
                promoCode = extras.getString(EXTRA_PROMO),
                dradalorId = if (extras.containsKey(EXTRA_DRADALOR_ID)) extras.getLong(EXTRA_DRADALOR_ID) else null,
                bonusIdentifier = extras.getString(EXTRA_BONUS_IDENTIFIER)
            )
        )
    }

    /**
     * Sends each preview under the idempotency key of its first outcome. Answers with status "ok"
     * are the succeeded bets, the others the failed ones; a request that fails with an error keeps
     * the first error (phone verification, duplicated request, the server's message, or a plain
     * failure).
     */
    private suspend fun place(previews: List<SendPreview>, isVip: Boolean, isQuickBet: Boolean): CouponComplete {
        val succeed = mutableListOf<CouponResponse>()
        val failed = mutableListOf<CouponResponse>()
        var error: CouponError? = null
        previews.forEach { preview ->
            val outcomeId = preview.bets.firstOrNull()?.outcomeId
            try {
                val response = couponRepository.placeCoupon(couponRepository.getOutcomeStatus(outcomeId), preview)
                if (response.status == STATUS_OK) {
                    succeed += response
                    if (!isQuickBet) preview.bets.forEach { couponRepository.removeOutcomeById(it.outcomeId) }
                } else {
                    failed += response
                }
            } catch (throwable: Throwable) {
                if (error == null) error = toCouponError(throwable)
            }
        }
        if (succeed.isNotEmpty() && !isQuickBet) couponRepository.clearOutcomes()
        return CouponComplete(
            success = error == null && failed.isEmpty(),
            isQuickBet = isQuickBet,
            isVip = isVip,
            error = error,
            succeedBets = succeed,
            failedBets = failed
        )
    }

    private fun toCouponError(throwable: Throwable): CouponError {
        val bettingError = ErrorParser.parseError(throwable, BettingError::class.java)
            ?: return CouponError.DefaultCouponError
        val message = bettingError.getFirstErrorMessage()
        return when {
            bettingError.isNeedVerificationError() ->
                CouponError.CouponTypeError(CouponError.CouponTypeError.Type.NEED_PHONE_VERIFICATION)
            bettingError.isDuplicatedRequest() ->
                CouponError.CouponTypeError(CouponError.CouponTypeError.Type.DUPLICATED_REQUEST)
            message != null -> CouponError.CouponDialogMessageError(message)
            else -> CouponError.ServerCouponError
        }
    }

    private fun deliver(complete: CouponComplete) {
        synchronized(pending) { pending += complete }
        if (isForeground) flushPending()
        stopWhenIdle()
    }

    private fun flushPending() {
        val ready = synchronized(pending) { pending.toList().also { pending.clear() } }
        ready.forEach { complete -> listeners.forEach { it.onCouponComplete(complete) } }
    }

    /** The service stays while a request runs or a result waits for the foreground. */
    private fun stopWhenIdle() {
        val idle = synchronized(pending) { running == 0 && pending.isEmpty() }
        if (idle) stopSelf()
    }

    /**
     * Whether the app is in the foreground. (Named apart from Service's own hidden final
     * setForeground, which android-all declares.)
     */
    fun setAppForeground(isForeground: Boolean) {
        this.isForeground = isForeground
        if (isForeground) {
            flushPending()
            stopWhenIdle()
        }
    }

    fun addListener(listener: CouponCompleteListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CouponCompleteListener) {
        listeners.remove(listener)
    }

    override fun onDestroy() {
        scope.cancel()
        listeners.clear()
        super.onDestroy()
    }

    companion object {
        private const val ACTION_COUPON = "coupon"
        private const val ACTION_QUICK_BET = "quick_bet"
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_COUPON_TYPE = "coupon_type"
        private const val EXTRA_PROMO = "promo"
        private const val EXTRA_DRADALOR_ID = "dradalor_id"
        private const val EXTRA_BONUS_IDENTIFIER = "bonus_identifier"
        private const val EXTRA_VIP = "vip"
        private const val EXTRA_LINE_ID = "line_id"
        private const val TYPE_ORDINAR = "ordinar"
        private const val STATUS_OK = "ok"

        fun createIntent(context: Context): Intent = Intent(context, BettingService::class.java)
    }
}
