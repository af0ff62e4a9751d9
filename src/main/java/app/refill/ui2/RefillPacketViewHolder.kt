package app.refill.ui2

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.loadWithCallback
import app.databinding4.DetailCardBinding
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.data.model.wallet.refill.Theme
import brarono.app.core.data.model.wallet.refill.mapPacketInfo

/**
 * Binds one refill packet into a DetailCardBinding card: the icon, image, reward or title text,
 * description, minimum deposit line and remaining-time label. The adapter calls bind for a full
 * draw and calls setMuted or setSelected alone for payload updates, so those two touch only the
 * muted view and the selected state.
 */
class RefillPacketViewHolder(
    private val binding: DetailCardBinding,
    private val onPacketClick: (RefillPacket) -> Unit,
    private val onPacketInfoClick: (RefillPacket) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RefillPacket, isSelected: Boolean, isMuted: Boolean) {
        setupBackgroundDrawable(item)

        binding.secondImage.loadWithCallback(item.image)
        // Uses the mapped reward text, and falls back to the front title translation when rewards
        // or its mapped text is null.
        binding.statusView.text = item.rewards
            ?.mapPacketInfo(binding.root.context, item.data.currency, false, true)
            ?: item.data.frontTitleTranslation

        if (item.data.descriptionTranslation.isEmpty()) {
            binding.nameView.visibility = View.GONE
        } else {
            binding.nameView.text = item.data.descriptionTranslation
            binding.nameView.visibility = View.VISIBLE
        }

        binding.codeView.text = binding.root.context.getString(StringRes.minDepositFormat, item.data.minDepositFormatted)

        setMuted(isMuted)
        setSelected(isSelected)

        // Listeners are set again on each bind so they capture the packet now shown, not one left
        // over from a recycled row.
        binding.root.setOnClickListener { onPacketClick(item) }
        binding.root.clipToOutline = true

        binding.dividerView.setOnClickListener { onPacketInfoClick(item) }

        val timeLeft = DateFormatter.formatTimeLeft(binding.root.context, item.getTimeLeftMillis())
        binding.dateView.text = timeLeft

        // The remaining time is shown only for private packets
        binding.dateView.isVisible = timeLeft.isNotEmpty() && item.private

    }

    /**
     * Order matters: a private packet always gets the private icon whatever its theme; otherwise
     * the theme picks pink, purple or fuchsia, and any other theme gets the default icon.
     */
    private fun setupBackgroundDrawable(item: RefillPacket) {
        when {
            item.private -> binding.firstImage.setImageResource(DrawableRes.privateIcon)
            item.getTheme() == Theme.PINK -> binding.firstImage.setImageResource(DrawableRes.pinkIcon)
            item.getTheme() == Theme.PURPLE -> binding.firstImage.setImageResource(DrawableRes.purpleIcon)
            item.getTheme() == Theme.FUCHSIA -> binding.firstImage.setImageResource(DrawableRes.fuchsiaIcon)
            else -> binding.firstImage.setImageResource(DrawableRes.defaultIcon)
        }
    }

    fun setMuted(isMuted: Boolean) {
        // Muting shows frameLayout; unmuting hides it.
        binding.frameLayout.isVisible = isMuted
    }

    fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
