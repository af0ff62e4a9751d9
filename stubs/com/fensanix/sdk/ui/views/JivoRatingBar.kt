// Stand-in for the live chat SDK's rating bar (com.fensanix.sdk.ui.views), which no registry serves.
package com.fensanix.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * A star bar that reports each rating the user picks, as the number of stars in text.
 */
class JivoRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRatingBar(context, attrs) {

    fun interface OnJivoRatingBarChangeListener {
        fun onRatingChanged(rating: String)
    }

    fun setOnJivoRatingBarChangeListener(listener: OnJivoRatingBarChangeListener?) {
        onRatingBarChangeListener = listener?.let {
            OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) it.onRatingChanged(rating.toInt().toString())
            }
        }
    }
}
