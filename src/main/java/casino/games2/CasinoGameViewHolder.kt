/*
 * Binds a `CasinoGame` row by loading its image with a progress indicator and reporting clicks on
 * the whole row.
 */
package casino.games2

import app.coroutines.loadWithProgress
import app.delegateadapter.ViewHolder as EntityViewHolder
import casinobinding.CasinoGameItemBinding
import brarono.app.core.data.model.casino.CasinoGame

class CasinoGameViewHolder(
    private val binding: CasinoGameItemBinding,
    private var onCasinoGameClick: (CasinoGame) -> Unit,
) : EntityViewHolder<CasinoGame>(binding.root) {

    /**
     * The click listener is replaced on every bind, so a recycled row reports the entity bound
     * most recently. `prevEntityUpdate` is not used.
     */
    override fun bindEntity(entity: CasinoGame, prevEntityUpdate: Boolean) = with(binding) {
        // `pbLoading` is passed along with the image, as the indicator that `loadWithProgress`
        // works with.
        ivImage.loadWithProgress(entity.image, pbLoading)
        root.setOnClickListener {
            onCasinoGameClick(entity)
        }
    }

}
