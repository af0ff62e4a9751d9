/*
 * Describes the screen that shows one FAQ post in a dialog fragment, built from the stored
 * FaqInfoBase value.
 */
package app.screen

import app.core.common.FaqInfoBase
import faq.info.FaqPostInfoDialog

data class FaqPostInfoModuleScreen(
    private val postInfo: FaqInfoBase
) : FragmentScreen<FaqPostInfoDialog> {
    override fun createFragment(): FaqPostInfoDialog = FaqPostInfoDialog.newInstance(postInfo)

    override fun toString(): String = "FaqPostInfoModuleScreen(postInfo=$postInfo)"
}
