/*
 * Lists rule entries in single-text rows. Rule lines use the theme's secondary text color and
 * SubTitle lines the primary one, so subtitles stand out from the rules under them. The colors are
 * looked up from each row's own context, so they follow the current theme.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.getThemeColor
import app.databinding2.SingleTextBinding
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.data.model.bonus.SubTitle

class RulesAdapter(private val rules: Array<RuleItem>) : RecyclerView.Adapter<RulesAdapter.RuleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = rules[position]

        with(holder.binding) {
            when (item) {
                is Rule -> {
                    messageView.text = item.text
                    messageView.setTextColor(context.getThemeColor(android.R.attr.textColorSecondary))
                }
                is SubTitle -> {
                    messageView.text = item.text
                    messageView.setTextColor(context.getThemeColor(android.R.attr.textColorPrimary))
                }
                else -> messageView.text = ""
            }
        }
    }

    override fun getItemCount() = rules.size

    class RuleViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)
}
