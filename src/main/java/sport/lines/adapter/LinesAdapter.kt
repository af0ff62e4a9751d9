/*
 * SubLinesAdapter subclass that overrides holder creation for two inherited view types and sends
 * all other types to the parent. Wide cards use the card-with-outcomes layout with the
 * app.sport.line SubCategoryViewHolder. Compact rows use CompactLineItemViewHolder.
 */
package sport.lines.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding3.CardWithOutcomesBinding
import ui.binding3.CompactLineBinding
import app.sport.line.CompactLineItemViewHolder
import app.sport.line.SubCategoryViewHolder

class LinesAdapter(context: Context) : SubLinesAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Header clickability comes from the parent's canClickOnMatchHeader, and all five
            // click callbacks are passed through.
            TYPE_CARD_WIDE_LINE -> SubCategoryViewHolder(
                CardWithOutcomesBinding.inflate(inflater, parent, false),
                canClickOnMatchHeader,
                onFavoriteSubCategoryClick,
                onSuperCategoryClick,
                onFavoriteLineClick,
                onLineClick,
                onOutcomeClick,
            )

            // Compact rows receive only the favorite-line, line and outcome callbacks, so
            // sub-category and super-category clicks are not available there.
            TYPE_COMPACT_LINE -> CompactLineItemViewHolder(
                binding = CompactLineBinding.inflate(inflater, parent, false),
                onFavoriteLineClick = onFavoriteLineClick,
                onLineClick = onLineClick,
                onOutcomeClick = onOutcomeClick,
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
