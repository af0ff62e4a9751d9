/*
 * Marks the end of a settings save so its progress dialog closes.
 */
package profile.settings.presentation

data object HideSaveDialog : SettingsUiSignal
