/*
 * Singleton function object that inflates FragmentBroadcastWidgetBinding with an optional parent
 * and attach flag. BroadcastWidgetFragment returns it from createBindingInflater so its base
 * fragment can build the binding.
 */
package io.monolith.feature.sport.broadcast.broadcast_widget.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import io.monolith.feature.sport.broadcast.broadcast_widget.databinding.FragmentBroadcastWidgetBinding

object BroadcastBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBroadcastWidgetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentBroadcastWidgetBinding.inflate(inflater, parent, attachToParent)
}
