/*
 * Dialog target carrying a single refill packet passed in at construction.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.wallet.refill.RefillPacket

class PacketInfoScreen(val packet: RefillPacket) : NavigationDialog()
