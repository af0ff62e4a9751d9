/*
 * Marks cashback widget signals, which the fragment shows as dialogs.
 */
package cashback.loyalty

import chat.signal.UiSignal

sealed interface CashbackUiSignal : UiSignal
