/*
 * Shows a refill packet as a plain card. The base holder fills the texts, icon and buttons, and
 * then this holder picks a logo background from the packet's theme. Its view getters point the
 * base holder's abstract views at the card binding.
 */
package app.refill.ui

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.bootstrap.ColorRes
import app.coroutines.resolveThemeResource
import app.ui.binding.CardItemBinding
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.data.model.wallet.refill.Theme

class PacketCardViewHolder(
    private val binding: CardItemBinding,
    onPacketWantClick: (RefillPacket) -> Unit,
    onPacketInfoClick: (RefillPacket) -> Unit
) : PacketViewHolder(binding.root, onPacketInfoClick, onPacketWantClick) {

    override fun bind(packet: RefillPacket) {
        super.bind(packet)
        // Any theme other than pink, purple or fuchsia gets the default background.
        val theme = when (packet.getTheme()) {
            Theme.PINK -> ColorRes.bg_packet_pink
            Theme.PURPLE -> ColorRes.bg_packet_purple
            Theme.FUCHSIA -> ColorRes.bg_packet_fuchsia
            else -> ColorRes.bg_packet_default
        }

        // The chosen value goes through resolveThemeResource on the row's context, and the result
        // is set as the logo image.
        binding.logoImage.setImageResource(binding.root.context.resolveThemeResource(theme))
    }

    /**
     * The base bind writes through these getters, so each one must return a view of this binding,
     * or the data lands in the wrong row.
     */
    override val nameView: TextView
        get() = binding.titleText
    override val descriptionView: TextView
        get() = binding.subtitleText
    override val infoView: TextView
        get() = binding.valueText
    override val buttonInfo: AppCompatImageView
        get() = binding.arrowImage
    override val buttonWant: Button
        get() = binding.actionButton
    override val iconView: AppCompatImageView
        get() = binding.badgeIcon
}
