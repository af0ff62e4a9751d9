/*
 * Overrides no view slots, so bind sets only root click, id and background.
 */
package app.ui.drawer

import binding.FrameRootBinding

class DrawerSectionHolder(override val binding: FrameRootBinding) : DrawerItemHolder(binding)
