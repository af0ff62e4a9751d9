/*
 * Binds one Bet into a card row of a RecyclerView: five Bet titles go into text views and the
 * sport icon is loaded into the image.
 */
package coupon.bets

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.loadImage
import app.databinding3.ConstraintCardBinding
import brarono.app.core.data.model.coupon.response.Bet

class BetSummaryViewHolder(
    private val binding: ConstraintCardBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Bet, isFirst: Boolean) = with(binding) {
        amount.text = item.subTitle
        currency.text = item.matchTitle
        hint.text = item.outcomeGroupTitle
        title.text = item.outcomeTitle
        status.text = item.oddTitle
        icon.loadImage(item.sportIcon)
        // Hidden only when isFirst is true, so a separating line sits above every card except the
        // top one.
        divider.isVisible = !isFirst
    }
}
