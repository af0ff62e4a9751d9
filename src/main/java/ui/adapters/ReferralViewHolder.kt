/*
 * Fills four labels from a Referral. Label order differs from field order: labelFirst shows the
 * event count, labelSecond the registration time, labelThird the external id and labelFourth the
 * profit with its currency code.
 */
package ui.adapters

import app.core.common.Currency2 as Currency
import app.databinding2.FourTextBinding
import app.delegateadapter.ViewHolder as EntityViewHolder
import brarono.app.core.data.model.referral.Referral

class ReferralViewHolder(private val binding: FourTextBinding) : EntityViewHolder<Referral>(binding.root) {

    override fun bindEntity(entity: Referral, prevEntityUpdate: Boolean) {
        with(binding) {
            labelThird.text = entity.externalId.toString()
            labelSecond.text = entity.registeredAt
            labelFirst.text = entity.countEvents.toString()
            labelFourth.text = Currency.formatWithCode(entity.currency, entity.profit)
        }
    }
}
