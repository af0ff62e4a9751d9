/*
 * Binds the card built for the adapter's Boolean entry so that a tap anywhere on it calls the
 * supplied callback; the card shows no item data.
 */
package coupon.bets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CardSimpleBinding

class SafeFreebetViewHolder(
    private val binding: CardSimpleBinding,
    private val onSafeFreebetClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onItemClick(view: View) {
        onSafeFreebetClick()
    }

    fun bind() {
        binding.root.setOnClickListener(::onItemClick)
    }
}
