/*
 * Signal carrying the first server error message for the password.
 */
package emailregistration

data class PassIncomeError(val error: String) : EmailRegistrationSignal
