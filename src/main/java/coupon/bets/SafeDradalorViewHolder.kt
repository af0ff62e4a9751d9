package coupon.bets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CardSimpleBinding

class SafeDradalorViewHolder(
    private val binding: CardSimpleBinding,
    private val onSafeDradalorClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onItemClick(view: View) {
        onSafeDradalorClick()
    }

    fun bind() {
        // The whole card is clickable; there is no data to bind.
        binding.root.setOnClickListener(::onItemClick)
    }
}
