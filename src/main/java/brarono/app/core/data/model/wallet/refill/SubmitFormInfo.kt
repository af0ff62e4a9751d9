/*
 * Adds method and a nullable params map to the four fields that it forwards to
 * RefillMethodWebViewInfo.
 */
package brarono.app.core.data.model.wallet.refill

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitFormInfo(
    override val url: String,
    override val methodName: String,
    override val amount: String,
    override val currency: String,
    val method: String,
    val params: Map<String, String>?
) : RefillMethodWebViewInfo(url, methodName, amount, currency)
