/*
 * Lists refill packets in a RecyclerView. Private packets use the timed card and all others use
 * the plain card. Info taps pass the tapped packet through unchanged. Want taps are turned into an
 * id, favouring the pre-chosen packet.
 */
package app.refill.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import app.ui.binding.FlowCardBinding
import brarono.app.core.data.model.wallet.refill.RefillPacket

class RefillPacketAdapter(
    private val packets: List<RefillPacket>,
    private val onPacketInfoClick: (RefillPacket) -> Unit,
    private val onPacketWantClick: (Int) -> Unit
) : RecyclerView.Adapter<PacketViewHolder>() {

    override fun onBindViewHolder(holder: PacketViewHolder, position: Int) {
        val packet = packets[position]
        holder.bind(packet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacketViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The view type comes from getItemViewType below. Only 0 and 1 are produced, so any other
        // value throws.
        return when (viewType) {
            // The holder reports a packet, and the adapter's callback expects an id, so the lambda
            // converts one to the other.
            0 -> PacketCardViewHolder(
                binding = CardItemBinding.inflate(layoutInflater, parent, false),
                onPacketInfoClick = onPacketInfoClick,
                onPacketWantClick = { packet -> onPacketWantClick.invoke(resolvePacketId(packet)) }
            )

            1 -> PacketTimerViewHolder(
                binding = FlowCardBinding.inflate(layoutInflater, parent, false),
                onPacketInfoClick = onPacketInfoClick,
                onPacketWantClick = { packet -> onPacketWantClick.invoke(resolvePacketId(packet)) }
            )

            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return packets.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Private packets map to 1, the timed card, and all others map to 0, the plain card.
        return if (packets[position].private) 1 else 0
    }

    // A packet that is not pre-chosen resolves to the pre-chosen packet's id, if there is one
    private fun resolvePacketId(packet: RefillPacket): Int {
        if (!packet.isPreChosen()) {
            // The first pre-chosen packet in list order wins. For example, with A (id 3,
            // pre-chosen) and B (id 5), tapping B reports 3. With no pre-chosen packet, B reports
            // its own id, 5.
            return packets.firstOrNull { it.isPreChosen() }?.id ?: packet.id
        }

        return packet.id
    }

    companion object
}
