/*
 * Binds a Promotion to a card: it tints the subtitle badge with the product's color, loads the
 * mobile image, fills the text fields, and reports clicks with the bound promotion.
 */
package app.promotions

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import app.coroutines.loadImage
import app.coroutines.resolveColor
import app.delegateadapter.ViewHolder as EntityViewHolder
import app.bootstrap.ColorRes2
import brarono.app.core.data.model.bonus.Promotion
import ui.binding.CardItemBinding

class PromotionViewHolder(
    private val binding: CardItemBinding,
    private val onPromotionClick: (Promotion) -> Unit
) : EntityViewHolder<Promotion>(binding.root) {

    override fun bindEntity(entity: Promotion, prevEntityUpdate: Boolean) = with(binding) {

        val context = root.context
        // Fall back to the theme color when the product color can't be parsed
        val color = try {
            Color.parseColor(entity.product.color)
        } catch (e: Exception) {
            context.resolveColor(ColorRes2.defaultPromotionColor)
        }

        // ViewCompat applies the background tint on older platform versions as well.
        ViewCompat.setBackgroundTintList(subtitleText, ColorStateList.valueOf(color))

        iconImage.loadImage(entity.mobileImage)
        subtitleText.setText(entity.product.titleTranslation)
        valueText.text = entity.title
        titleText.text = entity.description

        // The listener is replaced on every bind, so a recycled card always reports the promotion
        // it currently shows.
        root.setOnClickListener { onPromotionClick(entity) }
    }
}
