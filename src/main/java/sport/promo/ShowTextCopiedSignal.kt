/*
 * Sent after the activation key is copied; the fragment then dims the key.
 */
package sport.promo

data object ShowTextCopiedSignal : PromoCodeUiSignal
