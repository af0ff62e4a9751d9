/*
 * Sealed marker type for one-shot signals sent to the profile fragment.
 */
package app.profile.ui

import chat.signal.UiSignal

sealed interface ProfileAction : UiSignal
