package io.monolith.feature.sport.coupon.details.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * The frame of a free bet card in the coupon's list: it counts the card's time left down once a
 * second and shows it on the card it holds.
 */
class FreebetTimerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var timer: CountDownTimer? = null

    fun start(timeLeftInMillis: Long) {
        stop()
        if (timeLeftInMillis <= 0) return
        timer = object : CountDownTimer(timeLeftInMillis, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) = showTimeLeft(millisUntilFinished)
            override fun onFinish() = showTimeLeft(0)
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun showTimeLeft(timeLeftInMillis: Long) {
        children.filterIsInstance<CouponFreebetView>().forEach { it.showTimeLeft(timeLeftInMillis) }
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
