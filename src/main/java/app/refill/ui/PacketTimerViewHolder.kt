/*
 * Shows a refill packet as a timed card. After the base holder binds the shared views, it sets a
 * fixed private background and a remaining-time footer. It also shows the packet's promo code,
 * shortened when it is long.
 */
package app.refill.ui

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.bootstrap.ColorRes
import app.coroutines.DateFormatter
import app.coroutines.resolveThemeResource
import app.ui.binding.FlowCardBinding
import brarono.app.core.data.model.wallet.refill.RefillPacket

class PacketTimerViewHolder(
    private val binding: FlowCardBinding,
    onPacketWantClick: (RefillPacket) -> Unit,
    onPacketInfoClick: (RefillPacket) -> Unit
) : PacketViewHolder(binding.root, onPacketInfoClick, onPacketWantClick) {

    override fun bind(packet: RefillPacket) {
        super.bind(packet)

        binding.logoImage.setImageResource(binding.root.context.resolveThemeResource(ColorRes.bg_packet_private))

        // An empty formatted string hides the footer, so no blank line is left behind.
        val timeLeft = DateFormatter.formatTimeLeft(binding.root.context, packet.getTimeLeftMillis())
        binding.footerText.text = timeLeft
        binding.footerText.isVisible = timeLeft.isNotEmpty()
        // Visibility is set from the raw code before the text is set. A null code sets null text
        // on a view that is already hidden.
        binding.footnoteText.isVisible = !packet.promoCode.isNullOrEmpty()
        binding.footnoteText.text = packet.promoCode?.abbreviatePromo()
    }

    /**
     * Codes over 10 characters keep their first 7 and gain "...". For example, "SUMMERSALE2024"
     * (14 characters) becomes "SUMMERS...", while a code of exactly 10 characters is shown whole.
     */
    private fun String.abbreviatePromo(): String {
        if (this.length > 10) {
            return "${this.substring(0, 7)}..."
        }

        return this
    }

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
        get() = binding.badgeImage
}
