// Stand-in for the live chat SDK's rating bar (com.fensanix.sdk.ui.views), which no registry serves.
package com.fensanix.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Five stars in a row; a tap on a star picks that many, and the listener hears the number of stars
 * in text. Picked stars are amber, the others grey.
 */
class JivoRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface OnJivoRatingBarChangeListener {
        fun onRatingChanged(rating: String)
    }

    private var listener: OnJivoRatingBarChangeListener? = null
    private var rating = 0

    private val stars = (1..5).map { count ->
        TextView(context).apply {
            text = "\u2605"
            textSize = 28f
            contentDescription = "$count stars"
            setOnClickListener { pick(count) }
        }.also(::addView)
    }

    init {
        orientation = HORIZONTAL
        paint()
    }

    private fun pick(count: Int) {
        rating = count
        paint()
        listener?.onRatingChanged(count.toString())
    }

    private fun paint() = stars.forEachIndexed { index, star -> star.setTextColor(if (index < rating) 0xFFFFA000.toInt() else 0xFFBDBDBD.toInt()) }

    fun setOnJivoRatingBarChangeListener(listener: OnJivoRatingBarChangeListener?) {
        this.listener = listener
    }
}
