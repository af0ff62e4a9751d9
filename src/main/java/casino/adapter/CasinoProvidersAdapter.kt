/*
 * Shows casino providers in a RecyclerView as shimmer-backed image cards. Callers append providers
 * in batches through addProviders, and each bind loads the card's image and forwards clicks to the
 * listener set with setOnProviderClickListener. The list only grows, since nothing here removes or
 * replaces entries.
 */
package casino.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.coroutines.loadWithProgress
import app.ui.binding7.CardImageNestedShimmerBinding
import brarono.app.core.data.model.casino.CasinoProvider

class CasinoProvidersAdapter : RecyclerView.Adapter<CasinoProvidersAdapter.ProviderViewHolder>() {

    private val providers = mutableListOf<CasinoProvider>()
    private var onProviderClick: ((CasinoProvider) -> Unit)? = null

    fun addProviders(providers: List<CasinoProvider>) {
        val size = this.providers.size
        this.providers.addAll(providers)
        // Here providers is the parameter, so only the appended range is notified, starting at the
        // old size; with 10 items and 5 added, positions 10 to 14 are inserted.
        notifyItemRangeInserted(size, providers.size)
    }

    fun setOnProviderClickListener(listener: ((CasinoProvider) -> Unit)?) {
        onProviderClick = listener
    }

    override fun getItemCount(): Int {
        return providers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        return ProviderViewHolder(CardImageNestedShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // RecyclerView.Adapter Implementation

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val provider = providers[position]
        with(holder.binding) {
            // Prefer the banner image, fall back to the provider's regular image
            if (!provider.banner.isNullOrEmpty()) {
                image.loadWithProgress(provider.banner, shimmer.root)
            } else {
                image.loadWithProgress(provider.image, shimmer.root)
            }

            // The listener is read at click time, so one set after binding still applies; with
            // none set, a click does nothing.
            root.setOnClickListener { onProviderClick?.invoke(provider) }
        }
    }

    // ViewHolder

    class ProviderViewHolder(val binding: CardImageNestedShimmerBinding) : RecyclerView.ViewHolder(binding.root)
}
