/*
 * Simple template form holding a message, UPI ID label and ID.
 */
package brarono.app.core.data.model.wallet.refill

class UpiMtForm(
    val message: String,
    val upiIdText: String,
    val upiId: String
) : SimpleTemplateForm()
