/*
 * Singleton signal that the transfer fragment handles by showing its success confirmation dialog.
 */
package bridelix

data object ShowSuccessDialog : UiSignal
