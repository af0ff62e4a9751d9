package io.monolith.feature.sport.coupon.details.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * A coupon card's promo button (app.coupon.binding2.CouponDetailsBinding) with a counter badge in
 * its top end corner: how many promo codes the user can still apply.
 */
class CouponPromoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val countView = AppCompatTextView(context).apply {
        isVisible = false
    }

    init {
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }

    /**
     * Shows [count] in the badge; null hides the badge.
     */
    fun setCount(count: String?) {
        countView.text = count
        countView.isVisible = count != null
    }
}
