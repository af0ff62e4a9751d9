/*
 * This is the sealed root of the screen's one-off signals, which handleSignal matches.
 */
package app.bonus.rules

import chat.signal.UiSignal

sealed interface ReferralRegUiSignal : UiSignal
