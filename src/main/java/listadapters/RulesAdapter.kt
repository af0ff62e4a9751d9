/*
 * Shows a fixed list of RuleItem entries as text rows. Each row is inflated from ItemTextBinding
 * using the context passed to the constructor. Rule items get their text, a color and a link
 * handler. Link clicks are forwarded to linkClickListener, which may be null.
 */
package listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bonus.include.ItemTextBinding
import app.bootstrap.ColorRes2
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.view.LinkClickMovementMethod

/**
 * The default textColor is resolved once, at construction, from context and textPrimary.
 */
class RulesAdapter(
    private val context: Context,
    private val rules: List<RuleItem>,
    private val textColor: Int = ContextCompat.getColor(context, ColorRes2.textPrimary)
) : RecyclerView.Adapter<RulesAdapter.RuleHolder>() {

    /**
     * Leaving this null makes link clicks do nothing.
     */
    var linkClickListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: RuleHolder, position: Int) {
        val item = rules[position]
        val binding = holder.binding
        // Any RuleItem that is not a Rule gets an empty text. Holders are recycled, so this clears
        // text left over from a Rule bound earlier.
        when (item) {
            is Rule -> {
                binding.textView.text = item.text
                // the listener is read on each click, so later changes take effect
                binding.textView.movementMethod = LinkClickMovementMethod { linkClickListener?.invoke(it) }
                binding.textView.setTextColor(textColor)
            }
            else -> {
                binding.textView.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleHolder {
        val binding = ItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return RuleHolder(binding)
    }

    override fun getItemCount(): Int {
        // rules is never changed here, so the count stays fixed for the adapter's life.
        return rules.size
    }

    class RuleHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)
}
