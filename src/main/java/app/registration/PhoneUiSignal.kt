/*
 * Sealed subset of promo UI signals that only the phone registration screen acts on.
 */
package app.registration

import app.registration3.PromoUiSignal

sealed interface PhoneUiSignal : PromoUiSignal
