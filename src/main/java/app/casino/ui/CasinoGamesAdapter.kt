/*
 * Game card adapter that gives every card a fixed size and equal margins: by default 160dp wide,
 * content height and 6dp per side.
 */
package app.casino.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.DimensionUtils

internal class CasinoGamesAdapter(
    context: Context,
    private val itemWidth: Int = DimensionUtils.dpToPx(context, 160),
    private val itemHeight: Int = RecyclerView.LayoutParams.WRAP_CONTENT,
    private val itemMargin: Int = DimensionUtils.dpToPx(context, 6)
) : BaseItemAdapter(context) {

    /**
     * Each access builds a new params object, so cards never share one instance.
     */
    override val itemLayoutParams: RecyclerView.LayoutParams
        get() = RecyclerView.LayoutParams(itemWidth, itemHeight).apply {
            setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        }
}
