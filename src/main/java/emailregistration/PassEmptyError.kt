/*
 * Signal sent when the password fails the "pass" validation rule.
 */
package emailregistration

data object PassEmptyError : EmailRegistrationSignal
