/*
 * A HistoryItem holding a list of Insurance entries, with a status code, a currency and an
 * optional PromoActivation.
 */
package brarono.app.core.data.model.history

class InsuranceItem(
    val insurances: List<Insurance>,
    val status: Int,
    val promoActivation: PromoActivation?,
    val currency: String
) : HistoryItem()
