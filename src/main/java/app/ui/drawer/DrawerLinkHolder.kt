/*
 * Overrides no view slots, so bind sets only root click, id and background.
 */
package app.ui.drawer

import binding.ImageTextFrameBinding

class DrawerLinkHolder(override val binding: ImageTextFrameBinding) : DrawerItemHolder(binding)
