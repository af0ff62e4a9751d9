/*
 * Carries the error text shown on the phone field for invalid or already used numbers.
 */
package app.registration

data class ShowPhoneError(val error: String): PhoneUiSignal
