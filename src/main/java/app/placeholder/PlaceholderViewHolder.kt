/*
 * Keeps one placeholder binding and hands it to the render callback on every bind, ignoring the
 * entity and the update flag.
 */
package app.placeholder

import androidx.viewbinding.ViewBinding
import app.delegateadapter.ViewHolder as EntityViewHolder

class PlaceholderViewHolder<VB : ViewBinding>(private val binding: VB,private val onEntityRender: (VB) -> Unit) :
    EntityViewHolder<Placeholder>(binding.root) {
    override fun bindEntity(entity: Placeholder, prevEntityUpdate: Boolean) {
        onEntityRender(binding)
    }
}
