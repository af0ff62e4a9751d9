/*
 * Simple template form holding a message, card number and URL.
 */
package brarono.app.core.data.model.wallet.refill

class UzcardForm(
    val message: String,
    val cardNumber: String,
    val url: String
) : SimpleTemplateForm()
