/*
 * Refill form variant of SimpleTemplateForm holding text plus amount, reference and entity, each
 * as a string pair.
 */
package brarono.app.core.data.model.wallet.refill

import kotlin.Pair

class EuPagoForm(
    val text: String,
    val amount: Pair<String, String>,
    val reference: Pair<String, String>,
    val entity: Pair<String, String>
) : SimpleTemplateForm()
