/*
 * Binds one wallet method to a card row. It sets the logo, the title and the description, an
 * optional tooltip arrow, and a debounced row click. Every visibility is set in both branches, so
 * a recycled row never keeps state left over from an earlier item.
 */
package wallet.methods

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding11.CardRowBinding
import app.bootstrap.AppStrings
import app.coroutines.loadResource
import app.coroutines.loadUrl
import app.coroutines.setDebouncedClickListener
import brarono.app.core.data.model.wallet.WalletMethod
import brarono.app.core.data.model.wallet.payout.Tooltip
import app.wallet.util.getDescriptionText
import app.wallet.util.imageResId

class WalletMethodViewHolder<T : WalletMethod>(
    private val binding: CardRowBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: T,
        currency: String,
        onMethodClick: (T, Int) -> Unit,
        onMethodInfoClick: (String) -> Unit
    ) {
        // A bundled drawable is preferred. Only when none exists is a logo URL built from a string
        // template filled with the method's name.
        item.imageResId?.let {
            binding.icon.loadResource(it)
        } ?: run {
            binding.icon.loadUrl(binding.root.context.getString(AppStrings.wallet_method_logo_url, item.name))
        }

        // The item title goes into the subtitle view, and the description text goes into the title
        // view.
        binding.subtitle.text = item.title

        val subtitle = item.getDescriptionText(context = binding.root.context, currency = currency)

        when {
            // An empty description hides its view entirely rather than leaving a blank line.
            subtitle.isEmpty() -> binding.title.visibility = View.GONE
            else -> {
                binding.title.text = subtitle
                binding.title.visibility = View.VISIBLE
            }
        }

        // When there is no form or no tooltip, the arrow is hidden and keeps no fresh listener.
        val tooltip = item.form?.tooltip

        when {
            tooltip != null -> {
                binding.arrow.setOnClickListener { openTooltipLink(
                    onMethodInfoClick,
                    tooltip,
                    it
                ) }
                binding.arrow.visibility = View.VISIBLE
            }
            else -> binding.arrow.visibility = View.GONE
        }

        binding.root.clipToOutline = true
        // The position is read when the click happens, not when the row is bound, so a click
        // reports the row's current adapter position.
        binding.root.setDebouncedClickListener {
            onMethodClick(item, bindingAdapterPosition)
        }

    }

    /**
     * Only the tooltip link's href is forwarded to the callback.
     */
    private fun openTooltipLink(
        onMethodInfoClick: (String) -> Unit,
        tooltip: Tooltip,
        view: View,
    ) = onMethodInfoClick(tooltip.link.href)
}
