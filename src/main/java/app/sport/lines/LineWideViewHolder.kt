/*
 * Row holder for the wide line layout: it reuses all of LineItemViewHolder's binding on the
 * included outcomes layout.
 */
package app.sport.lines

import androidx.appcompat.widget.AppCompatTextView
import ui.binding3.ChampLineBinding
import functions.TriFunction
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem

class LineWideViewHolder(
    private val binding: ChampLineBinding,
    onFavoriteLineClick: (Long, Boolean) -> Unit,
    onLineClick: TriFunction<SubLineItem, Boolean, Boolean, Unit>,
    onOutcomeClick: (SubLineItem, Outcome) -> Unit
) : LineItemViewHolder(binding.root, binding.includeItemLineWide, onFavoriteLineClick, onLineClick, onOutcomeClick) {

    /**
     * The live label comes from the outer layout, not the included one.
     */
    override fun getLiveTextView(): AppCompatTextView = binding.tvLive
}
