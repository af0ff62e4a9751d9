/*
 * Sealed UiSignal subtype, so all its implementations, such as HideSaveDialog, must sit in this
 * module and package.
 */
package app.dialog

import chat.signal.UiSignal

sealed interface SaveDialogEvent : UiSignal
