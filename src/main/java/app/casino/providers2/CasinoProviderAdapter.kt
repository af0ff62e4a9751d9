/*
 * Creates view holders for CasinoProvider items in a delegate adapter. Each holder inflates a
 * CardShimmerBinding without attaching it to the parent and receives the click callback given to
 * the adapter.
 */
package app.casino.providers2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegateadapter.DelegateAdapter
import brarono.app.core.data.model.casino.CasinoProvider
import ui.binding5.CardShimmerBinding

class CasinoProviderAdapter(
    private var onProviderClick: (CasinoProvider) -> Unit,
) : DelegateAdapter<CasinoProvider, CasinoProviderViewHolder>(CasinoProvider::class) {
    override fun createViewHolder(parent: ViewGroup): CasinoProviderViewHolder {
        val binding = CardShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CasinoProviderViewHolder(binding, onProviderClick)
    }
}
