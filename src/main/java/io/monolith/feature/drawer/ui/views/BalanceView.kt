package io.monolith.feature.drawer.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The balance in the side menu's signed header: the amount followed by its currency; a tap runs
 * the listener set with setOnClicked.
 */
class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setBalance(amount: String?, currency: String?) {
        text = listOfNotNull(amount, currency).joinToString(" ")
    }

    fun setOnClicked(onClicked: () -> Unit) {
        setOnClickListener { onClicked() }
    }
}
