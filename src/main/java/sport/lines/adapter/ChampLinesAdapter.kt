/*
 * SubLinesAdapter subclass that swaps in champ-specific layouts for two view types it inherits and
 * leaves every other type to the parent. Wide-card rows use the cyber line layout with the full
 * set of click callbacks. Compact rows use the champ line layout with fewer callbacks.
 */
package sport.lines.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding3.ChampLineBinding
import ui.binding3.CyberLineBinding
import app.sport.lines.LineWideViewHolder
import app.sport.lines.SubCategoryViewHolder

class ChampLinesAdapter(context: Context) : SubLinesAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Header clickability follows the parent's canClickOnMatchHeader rather than a fixed
            // flag.
            TYPE_CARD_WIDE_LINE -> SubCategoryViewHolder(
                CyberLineBinding.inflate(inflater, parent, false),
                canClickOnMatchHeader,
                onFavoriteSubCategoryClick,
                onSuperCategoryClick,
                onFavoriteLineClick,
                onLineClick,
                onOutcomeClick,
            )

            // This holder gets only the favorite-line, line and outcome callbacks, so sub-category
            // and super-category clicks are not wired for compact rows.
            TYPE_COMPACT_LINE -> LineWideViewHolder(
                binding = ChampLineBinding.inflate(inflater, parent, false),
                onFavoriteLineClick = onFavoriteLineClick,
                onLineClick = onLineClick,
                onOutcomeClick = onOutcomeClick,
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
