/*
 * Navigation screen that builds a PacketInfoDialog for the RefillPacket it holds, through
 * PacketInfoDialog.newInstance.
 */
package app.screen

import app.packet.info.PacketInfoDialog
import brarono.app.core.data.model.wallet.refill.RefillPacket

data class PacketInfoModuleScreen(val packet: RefillPacket) :
    FragmentScreen<PacketInfoDialog> {
    override fun createFragment(): PacketInfoDialog {
        return PacketInfoDialog.newInstance(packet)
    }
}
