/*
 * Signal sent when the password passes the "pass" validation rule.
 */
package emailregistration

data object PassRemoveError : EmailRegistrationSignal
