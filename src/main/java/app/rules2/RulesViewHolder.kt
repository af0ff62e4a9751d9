/*
 * Shows a Rules item's node text in a card and passes the whole entity to onNodeClick when the
 * card is tapped.
 */
package app.rules2

import app.delegateadapter.ViewHolder as EntityViewHolder
import app.ui.bindings2.CardTextBinding
import brarono.app.core.data.model.rules.Rules

class RulesViewHolder(
    private val binding: CardTextBinding,
    private val onNodeClick: (Rules) -> Unit
) : EntityViewHolder<Rules>(binding.root) {

    override fun bindEntity(entity: Rules, prevEntityUpdate: Boolean) {
        binding.textView.text = entity.node

        // Setting the listener again on each bind means a recycled card reports the entity it now
        // shows.
        binding.root.setOnClickListener {
            onNodeClick(entity)
        }
    }

}
