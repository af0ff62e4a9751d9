/*
 * Declares builders for warning and error dialogs, each returning an AppCompatDialogFragment tied
 * to the caller's resultKey; only the low-balance and real-money prompts also take a notification
 * model whose fields shape the dialog, while the rest take just the key.
 */
package app.balance.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import brarono.app.core.data.model.balance.LowBalanceNotification
import brarono.app.core.data.model.balance.PlayRealMoneyNotification

interface DialogFactory {
    fun lowBalanceWarning(
        resultKey: String,
        notification: LowBalanceNotification
    ): AppCompatDialogFragment

    fun playRealMoneyPrompt(
        resultKey: String,
        notification: PlayRealMoneyNotification
    ): AppCompatDialogFragment

    fun accountBlocked(resultKey: String): AppCompatDialogFragment

    fun paymentError(resultKey: String): AppCompatDialogFragment

    fun duplicateEmailError(resultKey: String): AppCompatDialogFragment

    fun duplicatePhoneError(resultKey: String): AppCompatDialogFragment

    fun withdrawalRestricted(resultKey: String): AppCompatDialogFragment
}
