/*
 * Shared RecyclerView holder base that the row holders in this package extend.
 */
package outcome.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
