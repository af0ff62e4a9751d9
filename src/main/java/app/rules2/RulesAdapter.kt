/*
 * Creates RulesViewHolder rows from a CardTextBinding for a DelegateAdapter built with
 * Rules::class. Every holder gets the same onNodeClick callback.
 */
package app.rules2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegateadapter.DelegateAdapter
import app.ui.bindings2.CardTextBinding
import brarono.app.core.data.model.rules.Rules

class RulesAdapter(private val onNodeClick: (Rules) -> Unit) :
    DelegateAdapter<Rules, RulesViewHolder>(Rules::class) {

    override fun createViewHolder(parent: ViewGroup): RulesViewHolder {
        val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RulesViewHolder(binding, onNodeClick)
    }
}
