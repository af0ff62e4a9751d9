/*
 * Holds the binding shared by both packet row layouts. Subclasses supply the concrete views
 * through abstract properties, and bind fills them from a RefillPacket. The two click lambdas are
 * handed in by the adapter and called with the bound packet.
 */
package app.refill.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.ScoreIds
import app.coroutines.loadImage
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.data.model.wallet.refill.mapPacketInfo

abstract class PacketViewHolder(
    itemView: View,
    private val onPacketInfoClick: (RefillPacket) -> Unit,
    private val onPacketWantClick: (RefillPacket) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Every view's visibility and text is set on each call, because RecyclerView reuses holders
     * and would otherwise show the previous packet's state.
     */
    open fun bind(packet: RefillPacket) {
        nameView.text = packet.data.frontTitleTranslation

        if (packet.data.descriptionTranslation.isEmpty()) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.text = packet.data.descriptionTranslation
            descriptionView.visibility = View.VISIBLE
        }

        // A null rewards value gives a null info, which the check below treats the same as an
        // empty one.
        val info = packet.rewards?.mapPacketInfo(itemView.context, packet.data.currency, true)


        if (info.isNullOrEmpty()) {
            infoView.visibility = View.GONE
        } else {
            infoView.text = info
            infoView.visibility = View.VISIBLE
        }

        // The listener captures this call's packet, so rebinding replaces it with the new one.
        buttonInfo.setOnClickListener { onPacketInfoClick.invoke(packet) }

        iconView.loadImage(packet.image)

        // An available packet gets a larger, enabled, all-caps want button that calls back on tap.
        if (packet.available) {
            buttonWant.textSize = 14F
            buttonWant.isEnabled = true
            buttonWant.isAllCaps = true
            buttonWant.visibility = View.VISIBLE
            buttonWant.text = itemView.context.getString(ScoreIds.StringRes.packet_want)
            buttonWant.setOnClickListener { onPacketWantClick.invoke(packet) }
        } else {
            // An unavailable packet gets a smaller, disabled button. It shows the refill
            // condition's number when there is one and is hidden otherwise.
            buttonWant.textSize = 12F
            buttonWant.isEnabled = false
            buttonWant.isAllCaps = false

            val condition = packet.getRefillCondition()?.number

            if (condition.isNullOrEmpty()) {
                buttonWant.visibility = View.GONE
            } else {
                buttonWant.text = itemView.context.getString(ScoreIds.StringRes.packet_refill_condition, condition)
                buttonWant.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Subclasses return these from their own bindings. The want button is typed as TextView so
     * that any text view can serve.
     */
    abstract val nameView: TextView
    abstract val descriptionView: TextView
    abstract val infoView: TextView

    abstract val buttonInfo: View
    abstract val buttonWant: TextView
    abstract val iconView: ImageView
}
