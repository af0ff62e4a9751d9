/*
 * Navigation dialog carrying a popup id and the refill result info it is built with.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.socket.updateuser.RefillResultPopup

class RefillResultScreen(
    val popupId: Long,
    val result: RefillResultPopup.RefillInfo
) : NavigationDialog()
