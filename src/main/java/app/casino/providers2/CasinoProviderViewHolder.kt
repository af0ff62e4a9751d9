/*
 * Binds one CasinoProvider card. It loads the banner image when one is present, otherwise the
 * plain image, into imageView, with shimmerContent shown during loading. Taps on the card pass the
 * entity to the adapter's callback.
 */
package app.casino.providers2

import android.view.View
import app.coroutines.loadWithProgress
import app.delegateadapter.ViewHolder as EntityViewHolder
import brarono.app.core.data.model.casino.CasinoProvider
import ui.binding5.CardShimmerBinding

class CasinoProviderViewHolder(
    private val binding: CardShimmerBinding,
    private val onProviderClick: (CasinoProvider) -> Unit,
) : EntityViewHolder<CasinoProvider>(binding.root) {
    override fun bindEntity(
        entity: CasinoProvider,
        prevEntityUpdate: Boolean,
    ) = with(binding) {
        // isNullOrEmpty treats an empty banner string as absent, so "" also falls back to image.
        if (!entity.banner.isNullOrEmpty()) {
            imageView.loadWithProgress(entity.banner, shimmerContent.root)
        } else {
            imageView.loadWithProgress(entity.image, shimmerContent.root)
        }
        root.setOnClickListener { onClick(entity, it) }
    }

    private fun onClick(
        entity: CasinoProvider,
        view: View,
    ) {
        onProviderClick(entity)
    }
}
