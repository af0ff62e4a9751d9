package app.refill.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one row of the MBC P2P refill form list.
 */
abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
