package app.screen

import brarono.app.core.data.model.wallet.RefillPreviewData
import wallet.refill.methodpreview.RefillMethodPreviewFragment

/**
 * Opens the refill method preview for the given preview data.
 */
data class RefillMethodPreviewModuleScreen(
    val data: RefillPreviewData,
) : FragmentScreen<RefillMethodPreviewFragment> {
    override fun createFragment(): RefillMethodPreviewFragment {
        return RefillMethodPreviewFragment.newInstance(data)
    }
}
