/*
 * Closed set of one-off UI signals the password-change dialog handles.
 */
package app.profile.password

import chat.signal.UiSignal

sealed interface ChangePasswordUiSignal : UiSignal
