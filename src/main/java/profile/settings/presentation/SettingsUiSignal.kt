/*
 * Common parent for the one-off events the settings screen handles.
 */
package profile.settings.presentation

sealed interface SettingsUiSignal : chat.signal.UiSignal
