/*
 * A line-list view holder that reuses LineItemViewHolder's binding on the compact row layout. It
 * gives the shared code the included outcomes row and takes the status label from tvLineStatus.
 */
package app.sport.line

import androidx.appcompat.widget.AppCompatTextView
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import ui.binding3.CompactLineBinding

class CompactLineItemViewHolder(
    private val binding: CompactLineBinding,
    onFavoriteLineClick: (lineId: Long, favorite: Boolean) -> Unit,
    onLineClick: (subLineItem: SubLineItem, isTranslation: Boolean, isWidget: Boolean) -> Unit,
    onOutcomeClick: (subLineItem: SubLineItem, lineOutcome: Outcome) -> Unit
) : LineItemViewHolder(binding.root, binding.includeItemLine, onFavoriteLineClick, onLineClick, onOutcomeClick) {

    override val statusView: AppCompatTextView get() = binding.tvLineStatus
}
