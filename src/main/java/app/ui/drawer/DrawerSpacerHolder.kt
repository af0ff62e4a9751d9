/*
 * Row holder with only a root view; it has no bind method.
 */
package app.ui.drawer

import binding.RootOnlyBinding

class DrawerSpacerHolder(private val binding: RootOnlyBinding) : DrawerBaseHolder(binding)
