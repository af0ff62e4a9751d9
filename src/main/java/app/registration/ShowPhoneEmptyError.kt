/*
 * Sent when register is pressed with an empty phone number.
 */
package app.registration

data object ShowPhoneEmptyError : PhoneUiSignal
