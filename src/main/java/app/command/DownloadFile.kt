/*
 * A ReferralUiSignal that carries one url string for a download.
 */
package app.command

public data class DownloadFile(
    val url: String,
) : ReferralUiSignal
