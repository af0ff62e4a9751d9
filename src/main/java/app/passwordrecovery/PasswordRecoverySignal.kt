/*
 * A marker type for the one-shot signals that the recovery dialog handles.
 */
package app.passwordrecovery

import chat.signal.UiSignal

interface PasswordRecoverySignal : UiSignal
