/*
 * Pairs a popup id with its RefillResultPopup.RefillInfo and passes both, id first, to
 * RefillResultFragment.newInstance when navigation requests the fragment.
 */
package app.screen

import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import refill.result.RefillResultFragment

data class RefillResultModuleScreen(
    private val popupId: Long,
    private val result: RefillResultPopup.RefillInfo
) : FragmentScreen<RefillResultFragment> {

    override fun createFragment(): RefillResultFragment {
        return RefillResultFragment.newInstance(popupId, result)
    }
}
