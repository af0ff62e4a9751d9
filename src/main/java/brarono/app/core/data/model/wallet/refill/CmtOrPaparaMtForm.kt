/*
 * Refill form variant of SimpleTemplateForm carrying bank name, wallet number and wallet owner.
 */
package brarono.app.core.data.model.wallet.refill

class CmtOrPaparaMtForm(val bankName: String, val walletNumber: String, val walletOwner: String) : SimpleTemplateForm()
