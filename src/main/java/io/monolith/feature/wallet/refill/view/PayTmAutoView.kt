/*
 * Shows a wallet label followed by the wallet number, with the number in bold and in a
 * theme-resolved color, plus a copy icon. Callers pass both strings and a copy callback in one
 * call.
 */
package io.monolith.feature.wallet.refill.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.core.text.color
import app.coroutines.DimensionUtils
import app.databinding4.BarrierImageBinding
import app.bootstrap.AttrRes

class PayTmAutoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: BarrierImageBinding = BarrierImageBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setWalletDetails(
        walletText: CharSequence,
        walletNumber: CharSequence,
        onCopyWalletClick: (walletNumber: CharSequence) -> Unit
    ) {
        with(binding) {
            // For "Wallet" and "12345" the text becomes "Wallet: 12345", where only 12345 is bold
            // and tinted; the color comes from the current theme at call time.
            textView.text = SpannableStringBuilder(walletText)
                .append(": ")
                .color(
                    DimensionUtils.resolveThemeAttrData(
                        context,
                        AttrRes.t
                    )
                ) {
                    bold { append(walletNumber) }
                }
            // The copy callback gets the raw number, not the styled text, and each call replaces
            // the earlier listener.
            imageView.setOnClickListener {
                onCopyWalletClick(walletNumber)
            }
        }
    }
}
