/*
 * Signal carrying a ready-made message that the registration screen shows under its first input.
 */
package emailregistration

data class EmailIncomeError(
    val error: String
) : EmailRegistrationSignal
