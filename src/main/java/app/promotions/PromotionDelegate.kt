/*
 * Plugs Promotion items into the delegate-based adapter. Each new holder gets a card inflated with
 * the parent's layout params, without being attached to the parent, and receives the shared click
 * callback.
 */
package app.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegateadapter.DelegateAdapter
import brarono.app.core.data.model.bonus.Promotion
import ui.binding.CardItemBinding

class PromotionDelegate(
    private val onPromotionClick: (Promotion) -> Unit
) : DelegateAdapter<Promotion, PromotionViewHolder>(Promotion::class) {

    override fun createViewHolder(parent: ViewGroup): PromotionViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(binding, onPromotionClick)
    }
}
