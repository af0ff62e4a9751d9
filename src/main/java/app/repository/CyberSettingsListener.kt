/*
 * Callback contract for a settings screen's host to navigate elsewhere, close the screen and
 * receive cyber-mode changes, on top of dismissal and user-id setting.
 */
package app.repository

import callbacks.Dismissable
import callbacks.UserIdSetter

interface CyberSettingsListener : Dismissable, UserIdSetter {
    fun closeScreen()
    fun openLogin()
    fun openHistory()
    fun openSettings()
    fun openPromotions()
    fun openSupport()
    fun openProfile()
    fun updateCyberMode(isCyber: Boolean)
    fun setCyberMode(isCyber: Boolean)
    fun showCyberMode(isCyber: Boolean)
}
