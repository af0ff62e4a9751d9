/*
 * Overrides no view slots, so bind sets only root click, id and background.
 */
package app.ui.drawer

import binding.IconTextFrameBinding

class DrawerCheckableHolder(override val binding: IconTextFrameBinding) : DrawerItemHolder(binding)
