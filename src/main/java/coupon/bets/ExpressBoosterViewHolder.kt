/*
 * Binds one express booster row, showing its coefficient title and passing taps on the info icon
 * to the callback supplied by the adapter.
 */
package coupon.bets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.FrameItemBinding
import brarono.app.core.data.model.coupon.response.ExpressBooster

class ExpressBoosterViewHolder(
    private val binding: FrameItemBinding,
    private val onExpressBoosterInfoClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onInfoClick(view: View) {
        onExpressBoosterInfoClick()
    }

    fun bind(item: ExpressBooster) {
        binding.title.setText(item.coeffTitle)
        binding.icon.setOnClickListener(::onInfoClick)
    }
}
