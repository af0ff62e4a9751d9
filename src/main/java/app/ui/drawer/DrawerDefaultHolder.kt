/*
 * Overrides no view slots, so bind sets only root click, id and background.
 */
package app.ui.drawer

import binding.ImagePairBinding

class DrawerDefaultHolder(override val binding: ImagePairBinding) : DrawerItemHolder(binding)
