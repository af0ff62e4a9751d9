/*
 * SubLinesAdapter subclass that adds sport header rows and picks between two card layouts for
 * wrapped sub-line items, based on each line's cyber flag. getItemViewType picks the type,
 * onCreateViewHolder builds the holder and adjusts its margins in code, and onBindViewHolder binds
 * headers itself while every other holder goes to the parent. Both the type choice and the header
 * text read the items list inherited from the parent.
 */
package sport.lines.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding3.CardWithOutcomesBinding
import ui.binding3.CyberLineBinding
import ui.binding3.TextOnlyBinding
import app.sport.line.SubCategoryViewHolder
import app.lines.model.LineHeaderItem
import app.lines.model.SubLineItemWrapper
import app.coroutines.DimensionUtils

class GroupedLinesAdapter(context: Context) : SubLinesAdapter(context) {

    companion object {
        /**
         * This class never returns this value from getItemViewType, so header rows get a
         * LineHeaderViewHolder only if the parent's getItemViewType yields this exact number.
         */
        private const val TYPE_LINE_HEADER = 100000002
        private const val TYPE_CARD_WIDE_LINE = 100000003
        private const val TYPE_CYBER_LINE = 100000011
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_LINE_HEADER -> LineHeaderViewHolder(
                TextOnlyBinding.inflate(inflater, parent, false)
            )

            // Wide cards get an 8dp bottom margin and 8dp top padding on the inner line container.
            // The cast needs the card's existing layout params to be margin params.
            TYPE_CARD_WIDE_LINE -> SubCategoryViewHolder(
                CardWithOutcomesBinding.inflate(inflater, parent, false)
                    .also {
                        (it.card.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, DimensionUtils.dpToPx(context, 8))
                        it.includeItemLine.container.setPadding(0, DimensionUtils.dpToPx(context, 8), 0, 0)
                    },
                true,
                onFavoriteSubCategoryClick,
                onSuperCategoryClick,
                onFavoriteLineClick,
                onLineClick,
                onOutcomeClick,
            )

            // Fully qualified because the imported SubCategoryViewHolder is the app.sport.line
            // one. Cyber cards get new FrameLayout params with match-parent width, 16dp side
            // margins and 4dp vertical margins, and header clicks are turned off.
            TYPE_CYBER_LINE -> app.sport.lines.SubCategoryViewHolder(
                CyberLineBinding.inflate(inflater, parent, false)
                    .also {
                        it.card.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            val px16 = DimensionUtils.dpToPx(context, 16)
                            val px4 = DimensionUtils.dpToPx(context, 4)
                            setMargins(px16, px4, px16, px4)
                        }
                    },
                false,
                onFavoriteSubCategoryClick,
                onSuperCategoryClick,
                onFavoriteLineClick,
                onLineClick,
                onOutcomeClick,
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Only wrapped sub-line items are split by isCyber, so a cyber wrapper gets 100000011 and
        // any other wrapper gets 100000003. Headers and all other items keep the parent's type.
        if (item is SubLineItemWrapper) {
            return if (item.subLineItem.line.isCyber) {
                TYPE_CYBER_LINE
            } else {
                TYPE_CARD_WIDE_LINE
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders are bound here, and every other holder goes to the parent's binding.
        if (holder is LineHeaderViewHolder) {
            bindHeader(holder.binding, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    private fun bindHeader(binding: TextOnlyBinding, position: Int) {
        // The cast throws if a header holder is bound at a position whose item is not a
        // LineHeaderItem.
        val item = items[position] as LineHeaderItem

        // Shows the title with the count in parentheses, so "Football" with 12 lines gives
        // "Football (12)".
        binding.text.text = item.sportTitle + " (" + item.linesCount + ")"
    }

    private class LineHeaderViewHolder(
        val binding: TextOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
