/*
 * Marks the start of a settings save, opening the progress dialog.
 */
package profile.settings.presentation

data object ShowSaveDialog : SettingsUiSignal
