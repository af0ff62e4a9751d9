/*
 * The shared type for one-off referral screen events, which are passed to handleSignal instead of
 * being kept in state.
 */
package app.command

import chat.signal.UiSignal

sealed interface ReferralUiSignal : UiSignal
