/*
 * A marker type for recovery intents, which travel as UiSignal values.
 */
package app.passwordrecovery

import chat.signal.UiSignal

interface PasswordRecoveryIntent : UiSignal
