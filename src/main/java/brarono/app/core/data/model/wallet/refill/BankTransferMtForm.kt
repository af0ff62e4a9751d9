/*
 * Refill form variant of SimpleTemplateForm that carries a single message string.
 */
package brarono.app.core.data.model.wallet.refill

class BankTransferMtForm(val message: String) : SimpleTemplateForm()
