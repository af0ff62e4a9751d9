package io.monolith.feature.sport.coupon.details.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.core.common.Currency2
import brarono.app.R
import brarono.app.core.data.model.dradalor.Dradalor

/**
 * A free bet (dradalor) card in the coupon: its amount and time left; a click on the card chooses
 * it, the info icon opens its terms and the cancel button (shown only once it is chosen) drops it.
 */
class CouponFreebetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val tvAmount: TextView
    private val tvTimeLeft: TextView
    private val btnInfo: ImageView
    private val btnCancel: View

    private var dradalor: Dradalor? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.p09_coupon_dradalor_view, this, true)
        tvAmount = findViewById(R.id.dradalorAmount)
        tvTimeLeft = findViewById(R.id.dradalorTimeLeft)
        btnInfo = findViewById(R.id.dradalorInfo)
        btnCancel = findViewById(R.id.dradalorCancel)
        btnCancel.isVisible = false
    }

    fun setOnFreebetClick(onClick: (Dradalor) -> Unit) {
        setOnClickListener { dradalor?.let(onClick) }
    }

    fun setOnFreebetInfoClick(onClick: (Dradalor) -> Unit) {
        btnInfo.setOnClickListener { dradalor?.let(onClick) }
    }

    fun setOnFreebetCancelClick(onClick: (Dradalor) -> Unit) {
        btnCancel.setOnClickListener { dradalor?.let(onClick) }
    }

    fun setFreebet(dradalor: Dradalor) {
        this.dradalor = dradalor
        tvAmount.text = Currency2.format(dradalor.currencyCode, dradalor.amount)
        showTimeLeft(dradalor.timeLeftMillis)
    }

    fun setCancelFreebetButtonVisibility(visible: Boolean) {
        btnCancel.isVisible = visible
    }

    /**
     * Shows the time left; once it runs out the time line is hidden.
     */
    fun showTimeLeft(timeLeftInMillis: Long) {
        val dradalor = dradalor ?: return
        dradalor.timeLeftMillis = timeLeftInMillis
        val text = dradalor.provideTimeLeftReadableText(context)
        tvTimeLeft.text = text
        tvTimeLeft.isVisible = text != null
    }
}
