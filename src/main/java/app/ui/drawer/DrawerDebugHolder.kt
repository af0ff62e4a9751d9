/*
 * Row holder for one button; bindDebugClick makes the button call the given callback, doing
 * nothing when the callback is null.
 */
package app.ui.drawer

import android.view.View
import binding.ButtonFrameBinding

class DrawerDebugHolder(val binding: ButtonFrameBinding) : DrawerBaseHolder(binding) {
    fun bindDebugClick(onDebugItemClick: (() -> Unit)?) =
        binding.button.setOnClickListener { view -> invokeDebugClick(onDebugItemClick, view) }

    private fun invokeDebugClick(onItemClick: (() -> Unit)?, view: View) = onItemClick?.invoke()
}
