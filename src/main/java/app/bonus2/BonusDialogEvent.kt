/*
 * Sealed signal type for the bonus dialogs that the bonuses widget fragment shows.
 */
package app.bonus2

import chat.signal.UiSignal

sealed interface BonusDialogEvent : UiSignal
