/*
 * Sealed root of the signals handled only by the sport promo-code screen.
 */
package sport.promo

import chat.signal.UiSignal

sealed interface PromoCodeUiSignal : UiSignal
