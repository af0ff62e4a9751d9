/*
 * Singleton signal that makes the registration screen show the empty-field error.
 */
package emailregistration

data object EmailEmptyError : EmailRegistrationSignal
