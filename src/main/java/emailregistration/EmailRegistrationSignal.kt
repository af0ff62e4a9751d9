/*
 * Sealed marker for signals the email registration screen handles beyond the base PromoUiSignal
 * ones.
 */
package emailregistration

import app.registration3.PromoUiSignal

sealed interface EmailRegistrationSignal : PromoUiSignal
