package io.monolith.feature.sport.coupon.details.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import brarono.app.R

/**
 * The coupon's "accept any odds change" switch: a check box whose state the amount view reports
 * through the listener set with setOnAcceptOddsSelected.
 */
class CouponAcceptOddsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    private var onAcceptOddsSelected: ((Boolean) -> Unit)? = null

    init {
        if (text.isNullOrEmpty()) setText(R.string.p09_accept_odds_changes)
        setOnCheckedChangeListener { _, isChecked -> onAcceptOddsSelected?.invoke(isChecked) }
    }

    fun setOnAcceptOddsSelected(listener: (Boolean) -> Unit) {
        onAcceptOddsSelected = listener
    }
}
