/*
 * Overrides no view slots, so bind sets only root click, id and background.
 */
package app.ui.drawer

import binding.FrameImagesBinding

class DrawerToggleHolder(override val binding: FrameImagesBinding) : DrawerItemHolder(binding)
