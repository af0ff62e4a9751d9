/*
 * Adapts Placeholder entities to view holders whose layout comes from the supplied binding
 * inflater.
 */
package app.placeholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.delegateadapter.DelegateAdapter
import functions.TriFunction

/**
 * onEntityRender defaults to doing nothing, so plain placeholders need only the inflater.
 */
class PlaceholderAdapter<VB : ViewBinding>(
    private val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, VB>,
    private val onEntityRender: (VB) -> Unit = {}
) : DelegateAdapter<Placeholder, PlaceholderViewHolder<VB>>(Placeholder::class) {
    override fun createViewHolder(parent: ViewGroup): PlaceholderViewHolder<VB> {
        // Under the usual ViewBinding inflate contract, false builds the view against the parent's
        // layout params without attaching it, leaving that to the list.
        val binding = bindingInflater(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding, onEntityRender)
    }
}
