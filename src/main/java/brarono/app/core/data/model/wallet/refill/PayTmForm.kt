/*
 * Carries a message and a wallet number as a simple template form.
 */
package brarono.app.core.data.model.wallet.refill

class PayTmForm(
    val message: String,
    val walletNumber: String
) : SimpleTemplateForm()
