/*
 * Shows refill packets in a RecyclerView and tracks the selected packet and the muted packets by
 * packet id rather than by position. Full binds go through RefillPacketViewHolder.bind, while
 * selection and mute changes are sent as payloads so only the selected state or the muted view is
 * updated. Because both are kept by id, they carry over when setPackets replaces the list.
 */
package app.refill.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.DetailCardBinding
import brarono.app.core.data.model.wallet.refill.RefillPacket

class RefillPacketAdapter(
    private val onPacketClick: (RefillPacket) -> Unit,
    private val onPacketInfoClick: (RefillPacket) -> Unit,
) : RecyclerView.Adapter<RefillPacketViewHolder>() {

    private val packets = mutableListOf<RefillPacket>()

    private val mutedPacketIds = mutableListOf<Int>()

    private var selectedPacketId: Int = -1

    fun setMutedPackets(list: List<Int>) {
        mutedPacketIds.clear()
        mutedPacketIds.addAll(list)
        // Rebinds every row with the muted payload so only the muted view changes, not the whole
        // card.
        notifyItemRangeChanged(0, packets.size, PAYLOAD_MUTED)
    }

    override fun onBindViewHolder(holder: RefillPacketViewHolder, position: Int) {
        val packet = packets[position]
        holder.bind(packet, selectedPacketId == packet.id, mutedPacketIds.contains(packet.id))
    }

    /**
     * An empty payload list means a full bind; otherwise each payload updates only the part it
     * names, and any other payload value is ignored.
     */
    override fun onBindViewHolder(holder: RefillPacketViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            else -> payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_SELECTED -> holder.setSelected(packets[position].id == selectedPacketId)
                    PAYLOAD_MUTED -> {
                        val packet = packets[position]
                        holder.setMuted(mutedPacketIds.contains(packet.id))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefillPacketViewHolder {
        val view = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefillPacketViewHolder(view, onPacketClick, onPacketInfoClick)
    }

    /**
     * Finds the positions of the old and new selection before storing the new id, then refreshes
     * both rows; returns the new position, or -1 when no packet has that id.
     */
    fun selectPacket(id: Int): Int {
        val oldId = packets.indexOfFirst { it.id == selectedPacketId }
        val newId = packets.indexOfFirst { it.id == id }

        selectedPacketId = id

        notifyItemChanged(oldId, PAYLOAD_SELECTED)
        notifyItemChanged(newId, PAYLOAD_SELECTED)

        return newId
    }

    fun setPackets(items: List<RefillPacket>) {
        this.packets.clear()
        this.packets.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = packets.size

    private companion object {
        const val PAYLOAD_MUTED = 1
        const val PAYLOAD_SELECTED = 0
    }
}
