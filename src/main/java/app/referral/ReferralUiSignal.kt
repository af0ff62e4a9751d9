/*
 * Sealed base for one-off signals the referral statistics fragment handles.
 */
package app.referral

import chat.signal.UiSignal

sealed interface ReferralUiSignal : UiSignal
