/*
 * Signal sent when the email passes both local validation rules.
 */
package emailregistration

data object EmailRemoveError : EmailRegistrationSignal
