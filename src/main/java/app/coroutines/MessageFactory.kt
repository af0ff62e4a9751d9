/*
 * Builds ResourceMessage values from either raw text or a string-resource template with arguments.
 * The builder's integer argument is 1 for both error paths, 2 for templated amounts and 3 for the
 * empty message.
 */
package app.coroutines

import app.core.common.Currency2
import app.core.resources.StringRes
import text.ResourceMessage

class MessageFactory {
    fun errorMessage(message: String): ResourceMessage = ResourceMessage.Builder(1)
        .setMessage(message)
        .build()

    fun blankMessage(): ResourceMessage = ResourceMessage.Builder(3)
        .build()

    /**
     * The currency and amount are merged by Currency2.format and passed as a single format
     * argument.
     */
    fun amountMessage(currency: String, amount: String): ResourceMessage = formatInfo(
        StringRes.amountTemplate,
        Currency2.format(currency, amount),
    )

    fun winMessage(currency: String, winAmount: String): ResourceMessage = formatInfo(
        StringRes.winAmountTemplate,
        Currency2.format(currency, winAmount),
    )

    fun genericError(): ResourceMessage = formatError(StringRes.genericError)

    /**
     * The spread operator passes each argument separately rather than as one array.
     */
    private fun formatInfo(messageId: Int, vararg formatArgs: Any): ResourceMessage = ResourceMessage.Builder(2)
        .setMessageResId(messageId, *formatArgs)
        .build()

    private fun formatError(messageId: Int, vararg formatArgs: Any): ResourceMessage = ResourceMessage.Builder(1)
        .setMessageResId(messageId, *formatArgs)
        .build()

}
