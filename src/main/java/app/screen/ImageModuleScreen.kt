/*
 * Shows ImageFragment for imageUrl, which is passed to the factory each time the fragment is
 * created.
 */
package app.screen

import image.ImageFragment

data class ImageModuleScreen(
    val imageUrl: String
) : FragmentScreen<ImageFragment> {

    override fun createFragment() = ImageFragment.newInstance(imageUrl)
}
