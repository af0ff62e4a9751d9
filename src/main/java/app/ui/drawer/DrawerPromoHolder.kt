/*
 * Fills all six view slots of DrawerItemHolder from a CountryBannerBinding, using the same view
 * mapping as DrawerBadgeHolder, so bind shows the title, description, both icons and the badge.
 */
package app.ui.drawer

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import binding.CountryBannerBinding

class DrawerPromoHolder(override val binding: CountryBannerBinding) : DrawerItemHolder(binding) {
    override val titleView: AppCompatTextView = binding.firstText
    override val descriptionView: AppCompatTextView = binding.secondText
    override val endIconView: AppCompatImageView = binding.secondImage
    override val iconView: AppCompatImageView = binding.firstImage
    override val badgeView: AppCompatTextView = binding.thirdText
    /**
     * bindBadge hides this whole frame when the badge text is null or empty.
     */
    override val badgeContainer: FrameLayout = binding.frame
}
