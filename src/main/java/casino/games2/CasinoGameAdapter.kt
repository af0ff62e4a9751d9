/*
 * Adapts `CasinoGame` items for a delegate-based list. Each holder it creates gets a freshly
 * inflated item binding and the shared click callback.
 */
package casino.games2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegateadapter.DelegateAdapter
import casinobinding.CasinoGameItemBinding
import brarono.app.core.data.model.casino.CasinoGame

class CasinoGameAdapter(
    private var onCasinoGameClick: (CasinoGame) -> Unit,
) : DelegateAdapter<CasinoGame, CasinoGameViewHolder>(CasinoGame::class) {

    override fun createViewHolder(parent: ViewGroup): CasinoGameViewHolder {
        // The third argument is false because the list attaches the row itself. Attaching it to
        // `parent` here as well would fail when the list tries to add it.
        val binding = CasinoGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CasinoGameViewHolder(binding, onCasinoGameClick)
    }

}
