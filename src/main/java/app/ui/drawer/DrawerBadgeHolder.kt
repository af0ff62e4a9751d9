/*
 * Fills all six view slots of DrawerItemHolder from an AmbassadorBannerBinding, so bind shows the
 * title, description, start and end icons and badge on this layout.
 */
package app.ui.drawer

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import binding.AmbassadorBannerBinding

class DrawerBadgeHolder(override val binding: AmbassadorBannerBinding) : DrawerItemHolder(binding) {
    override val titleView: AppCompatTextView = binding.firstText
    override val descriptionView: AppCompatTextView = binding.secondText
    override val endIconView: AppCompatImageView = binding.secondImage
    override val iconView: AppCompatImageView = binding.firstImage
    /**
     * bindBadge sets this text only when the badge is non-empty and otherwise hides the frame
     * below.
     */
    override val badgeView: AppCompatTextView = binding.thirdText
    override val badgeContainer: FrameLayout = binding.frame
}
