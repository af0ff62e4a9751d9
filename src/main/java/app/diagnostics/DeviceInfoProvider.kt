/*
 * Contract for listing labelled device details and handing text to copyToClipboard.
 */
package app.diagnostics

import app.info.AppInfo

interface DeviceInfoProvider {
    suspend fun getDeviceInfo(): List<AppInfo>
    fun copyToClipboard(text: String)
}
