/*
 * Passes coupon and quick-bet requests to BettingService and republishes the service's state as
 * flows. Each request builds one intent and uses it both to bind and to start the service. When
 * the connection comes up, the callback stores the service reference, registers the completion
 * listener and emits true. On disconnect it undoes all of that and emits false. isRunning and
 * setForeground work through the stored reference, so they return false or do nothing until
 * onServiceConnected has run.
 */
package app.repository

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.services.BettingService

class BettingServiceConnection(private val context: Context) : CouponCreator {

    private var service: BettingService? = null

    /**
     * There is no replay, so a value emitted while nothing collects is lost. The one-slot buffer
     * lets tryEmit from the binder callbacks succeed without suspending.
     */
    private val serviceBoundChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val serviceBoundFlow = serviceBoundChannel.asSharedFlow()

    private val couponCompleteChannel = MutableSharedFlow<CouponComplete>(extraBufferCapacity = 1)
    private val couponCompleteFlow = couponCompleteChannel.asSharedFlow()

    private val listener = object : BettingService.CouponCompleteListener {
        override fun onCouponComplete(couponComplete: CouponComplete) {
            couponCompleteChannel.tryEmit(couponComplete)
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast expects the service's LocalBinder; any other binder throws
            // ClassCastException here.
            this@BettingServiceConnection.service = (service as BettingService.LocalBinder).getService()
            this@BettingServiceConnection.service?.addListener(listener)
            serviceBoundChannel.tryEmit(true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            this@BettingServiceConnection.service?.removeListener(listener)
            this@BettingServiceConnection.service = null
            // Unbinding here means the next request must bind again, which both request methods do
            // before starting the service.
            context.unbindService(this)
            serviceBoundChannel.tryEmit(false)
        }
    }

    override fun updateCouponAmount(amount: Float, isForeground: Boolean) {
        val intent = BettingService.createIntent(context)
        intent.action = "quick_bet"
        intent.putExtras(Bundle().apply {
            putBoolean("foreground", isForeground)
            putFloat("amount", amount)
        })
        // Flags of 0 omit auto-create, so binding alone does not create the service. The
        // startService call below starts it, and the connection callback fires once it is running.
        context.bindService(intent, connection, 0)
        context.startService(intent)
    }
    override fun isRunning() = service != null

    override fun observeRunning(): Flow<Boolean> = serviceBoundFlow

    override fun observeCouponComplete(): Flow<CouponComplete> = couponCompleteFlow

    override fun setForeground(isForeground: Boolean) {
        service?.setAppForeground(isForeground)
    }

    override fun createCoupon(
        couponType: String,
        betAmount: Float?,
        promoCode: String?,
        dradalorId: Long?,
        bonusIdentifier: String?,
        isVipBet: Boolean,
        isForeground: Boolean,
        lineId: Long?) {
        val intent = BettingService.createIntent(context)
        intent.action = "coupon"
        intent.putExtras(Bundle().apply {
            putBoolean("foreground", isForeground)
            putString("coupon_type", couponType)
            // Optional values are added only when non-null, so the service finds the key absent
            // rather than receiving a default.
            betAmount?.let { putFloat("amount", it) }
            promoCode?.let { putString("promo", it) }
            dradalorId?.let { putLong("dradalor_id", it) }
            bonusIdentifier?.let { putString("bonus_identifier", it) }
            putBoolean("vip", isVipBet)
            lineId?.let { putLong("line_id", it) }
        })
        context.bindService(intent, connection, 0)
        context.startService(intent)
    }
}
