/*
 * Base for every drawer row holder; the binding's root becomes itemView.
 */
package app.ui.drawer

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class DrawerBaseHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
