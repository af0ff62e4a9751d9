/*
 * Singleton signal that makes the registration screen show the incorrect-email message.
 */
package emailregistration

data object EmailIncorrectError : EmailRegistrationSignal
