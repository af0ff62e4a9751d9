/*
 * Per-channel notification attributes keyed by a channel id.
 */
package notification

data class ChannelSettings(
	val channelId: String,
	val importance: Int,
	val isCanBypassDnd: Boolean,
	val isCanShowBadge: Boolean,
	val isShouldVibrate: Boolean,
	val isShouldShowLights: Boolean,
)
