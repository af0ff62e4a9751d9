package app.ui.drawer

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import binding.CountryBannerBinding

/**
 * Same view set as DrawerBadgeHolder, built on a different layout binding, so bind fills every
 * view.
 */
class DrawerPromoHolder(override val binding: CountryBannerBinding) : DrawerItemHolder(binding) {
    override val titleView: AppCompatTextView = binding.tvTitle
    override val descriptionView: AppCompatTextView = binding.tvDescription
    override val endIconView: AppCompatImageView = binding.ivEndIcon
    override val iconView: AppCompatImageView = binding.ivIcon
    override val badgeView: AppCompatTextView = binding.tvBadge
    override val badgeContainer: FrameLayout = binding.flBadge
}
