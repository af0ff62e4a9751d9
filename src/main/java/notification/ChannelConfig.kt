/*
 * Versioned on/off switch plus the list of channel settings.
 */
package notification

interface ChannelConfig {
	fun getVersion(): Int
	fun isEnabled(): Boolean
	fun getChannels(): List<ChannelSettings>
}
