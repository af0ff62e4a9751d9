/*
 * Binds one outcome row: the sport icon, odd, group, type, title and subtitle texts, and the live
 * badge. It also shows or hides the inactive overlay and passes delete clicks to the callback held
 * by the base class.
 */
package outcome.items

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.coroutines.loadImage
import app.coupon.binding2.OutcomeOrdinaryBinding
import brarono.app.core.data.model.SelectedOutcome

class OutcomeOrdinaryViewHolder(
    private val binding: OutcomeOrdinaryBinding,
    onDeleteOutcomeClick: (SelectedOutcome) -> Unit
) : BaseOutcomeViewHolder(onDeleteOutcomeClick, binding.root) {

    override fun getOverlayView(): FrameLayout {
        return binding.overlay.root
    }

    override fun getOddText(): AppCompatTextView {
        return binding.tvOutcomeOdd
    }

    fun bind(item: OutcomeMultipleItem) {
        // The listener captures this item, so when a recycled holder is rebound, the delete refers
        // to the newly bound outcome.
        binding.deleteButton.setOnClickListener { onDeleteClicked(item, it) }

        binding.ivIcon.loadImage(item.data.sportIcon)
        binding.tvOutcomeOdd.text = item.data.outcome.oddTitle
        binding.groupText.text = item.data.groupTitle
        binding.typeText.text = item.data.typeTitle
        binding.titleText.text = item.data.title
        binding.subTitleText.text = item.data.subTitle
        binding.tvLive.visibility = if (item.data.live) View.VISIBLE else View.GONE

        // This checks active rather than the isEnabled used by bindOutcome; when it is false, the
        // odd title set above is replaced by a dash.
        if (item.data.outcome.active) {
            getOverlayView().visibility = View.GONE
        } else {
            binding.tvOutcomeOdd.text = "-"
            getOverlayView().visibility = View.VISIBLE
        }
    }

    private fun onDeleteClicked(item: OutcomeMultipleItem, v: View) {
        onDeleteOutcomeClick(item.data)
    }
}
